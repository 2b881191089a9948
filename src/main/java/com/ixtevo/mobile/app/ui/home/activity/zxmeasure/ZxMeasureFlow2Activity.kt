/*
 * Shows the outcome of a measure record. It reads court, party, case number, key and record id
 * from the launching intent and asks the presenter to load the record. While the record's status
 * is not "1" it re-requests it every 3 seconds through a Handler. Once ready, the matched and
 * other result lists fill two tag flow layouts, and tapping a tag opens a detail screen or a
 * dialog of sub-measures. The loaded bean sits in a companion field, so updateApplicant can edit
 * it and the top bar can open a report for its id; a separate button files a debt assessment.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean.ResultListBean
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentDetailAcy
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean
import com.ixtevo.mobile.app.widget.dialog.MeasureTypeDialog
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.util.ToastHelper2
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_zxmeasure_flow2.*
import java.io.Serializable

class ZxMeasureFlow2Activity : BaseActivity<ZxMeasureContract.ZxMeasurePresenter>(), ZxMeasureContract.ZxMeasureListView {
    override fun showCourtName(responseObj: String) {
        TODO("not implemented")
    }

    /**
     * Filled from the "id" extra in initView and converted to Int in requestHttp before it reaches
     * the presenter.
     */
    private var recordId: Long? = 0
    /**
     * Only the first request sends this launch type as text, e.g. 2 becomes "2"; polling always
     * sends "0".
     */
    private var type: Int? = 0
    private var resultList: List<ResultListBean>? = null
    private var otherList: List<ResultListBean>? = null
    private var collectMarkedDialog: MeasureTypeDialog? = null

    /**
     * Shows the loading indicator, then asks the presenter for the record; showZxMeasure dismisses
     * the indicator once the record is finished or null.
     */
    private fun requestHttp(type: String?) {
        ProgressHelper.showLoading(this)
        if (recordId != null) {
            val id = recordId!!.toInt()
            mPresenter.loopRecord(id, type)
        }
    }

    override fun initData() {
        super.initData()
        requestHttp(type.toString())
    }

    override fun initView() {
        edCount.text = intent.getStringExtra("court")
        edPerson.text = intent.getStringExtra("zhixing")
        tvNum.text = intent.getStringExtra("num")
        keyNo = intent.getStringExtra("keyNo")
        recordId = intent.getLongExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        // The companion field outlives this activity, so it is cleared here so that the top bar
        // cannot open a report for a record from an earlier screen.
        sharedBean = null
        // The top bar action opens the report screen with the loaded record's id, or shows a toast
        // meaning "measure not generated yet" while nothing is loaded.
        topBar.setTopBarCallback(object : ViewEventHandler() {
            override fun onViewHidden(view: View?) {
                if (sharedBean != null) {
                    val bundle = Bundle()
                    bundle.putString("title", "执行措施报告")
                    bundle.putInt("measureRecordId", sharedBean!!.id)
                    readyGo(CreateReportActivity::class.java, bundle)
                } else {
                    ToastHelper2.showToast("措施暂未生成")
                }
            }
        })


        // Builds a debt assessment request for a single debtor made from the displayed party name
        // and keyNo, with the case number taken from tvNum.
        rl_lzpg.setOnClickListener {
            val list = arrayListOf<DebtorInfoBean>().apply {
                add(DebtorInfoBean("1", edPerson.text.toString(), keyNo))
            }
            ProgressHelper.showLoading(this)
            HttpClientManager.getInstance().getService(ApiService::class.java)
                .addDebtAssessment(
                    RequestDiagnoseBean(
                        null,
                        tvNum.text.toString(),
                        "",
                        list,
                        null,
                        "",
                        "",
                        "",
                        null,
                        null
                    )
                )
                .compose(RxTransformers.singleIoToMain())
                .subscribe(object : HttpObserver<Long>() {
                    // A returned id opens the assessment detail screen; a null id does nothing.
                    override fun onDataCallback(data: Long?) {
                        data ?. apply {
                            val bundle = Bundle()
                            bundle.putLong("id", this)
                            readyGo(DebtAssessmentDetailAcy::class.java, bundle)

                        }
                    }

                    // Both the error path and the failure path show the same network error.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showNetWorkError()
                    }

                    override fun onFailure(t: Throwable, errorCode: String) {
                        showNetWorkError()
                    }

                    override fun onNullDataCallBack() {

                    }


                })



        }


    }

    /**
     * Created while the activity is being constructed, so its posts run on the main thread and can
     * touch views.
     */
    private val mHandler = Handler()
    /**
     * A single reused instance, so removeCallbacks can find and cancel the pending poll.
     */
    private val mSearchTask = CompanySearchTask()


    override fun onLoopRecordSuccess(responseObj: Any?) {
        TODO("not implemented")
    }

    override fun showZxMeasureList(responseObj: ArrayList<ZxMeasureList>?) {
        TODO("not implemented")
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenter {
        return ZxMeasurePresenterImpl(this, this)
    }

    private fun setFlowLayoutAdapter() {
        // Each tag is a TextView inflated from tg_match_tv and showing the item's measureOpt.
        tagMatch.adapter = object : TagAdapter<ResultListBean>(resultList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                caseSourceSearchHistoryBean: ResultListBean
            ): View {
                val tv = LayoutInflater.from(this@ZxMeasureFlow2Activity)
                    .inflate(R.layout.tg_match_tv, tagMatch, false) as TextView
                tv.text = caseSourceSearchHistoryBean.measureOpt
                return tv
            }
        }
    }

    private fun setOtherFlowLayoutAdapter() {
        // Same as the matched list, but it uses the tg_other_tv layout and the other results.
        tagOther.adapter = object : TagAdapter<ResultListBean>(otherList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                caseSourceSearchHistoryBean: ResultListBean
            ): View {
                val tv = LayoutInflater.from(this@ZxMeasureFlow2Activity)
                    .inflate(R.layout.tg_other_tv, tagMatch, false) as TextView
                tv.text = caseSourceSearchHistoryBean.measureOpt
                return tv
            }

        }
    }

    companion object {
        /**
         * Written in initView and read by the debt assessment button.
         */
        var keyNo: String? = null

        /**
         * Lets other code change the applicant on the loaded bean, so later tag taps pass the new
         * value on; it does nothing while no bean is loaded.
         */
        fun updateApplicant(applicant: String) {
            sharedBean?.let { it.applicant = applicant }
        }

        private var sharedBean: ZxMeasureBean? = null
    }
    override fun initContentView(): Int = R.layout.activity_zxmeasure_flow2

    /**
     * The bean is stored before the null check, so a null response also clears the shared bean,
     * and the top bar then shows its toast.
     */
    override fun showZxMeasure(responseObj: ZxMeasureBean?) {
        ProgressHelper.showLoading(this)
        sharedBean = responseObj
        val data = responseObj ?: run {
            ProgressHelper.dismissProgressHud()
            return
        }
        // Any status other than "1" means the record is not ready. Removing the pending task first
        // keeps at most one poll queued, and the loading indicator stays up until a later response
        // arrives.
        if ("1" != data.status) {
            mHandler.removeCallbacks(mSearchTask)
            mHandler.postDelayed(mSearchTask, 3000L)
        } else {
            //显示数据
            ProgressHelper.dismissProgressHud()
            // A null result list returns early, leaving the tag area hidden.
            val list = data.resultList ?: return
            ll_tag.visibility = View.VISIBLE
            resultList = list
            // One bundle is shared by every tap on both tag lists; each tap overwrites the same
            // keys before navigating.
            val bundle = Bundle()
            if (resultList!!.isEmpty()) {
                tvResult.visibility = View.GONE
            } else {
                setFlowLayoutAdapter()
                // A tag with no sub-measures opens the detail screen with the item, its title
                // under the key "tittle", the record id, applicant and court. A tag with
                // sub-measures instead shows a dialog listing them. Returning true marks the tap
                // as handled.
                tagMatch.setOnTagClickListener { _, position, _ ->
                    val size = resultList!![position].sonMeasureList.size
                    if (size == 0) {
                        bundle.putSerializable("data", (resultList as MutableList<ResultListBean>)[position] as Serializable)
                        bundle.putString("tittle", resultList!![position].measureOpt)
                        bundle.putInt("id", data.id)
                        bundle.putString("applicant", sharedBean?.applicant)
                        bundle.putString("court", sharedBean?.court)
                        readyGo(ZxMeasureDetailActivity::class.java, bundle)
                    } else {
                        collectMarkedDialog = MeasureTypeDialog(
                            this, resultList!![position].sonMeasureList, data.id
                            , sharedBean?.applicant, sharedBean?.court
                        )
                        collectMarkedDialog!!.show()
                    }
                    true
                }
            }
            // Other results are handled like the matched ones, except that their label is hidden
            // when the list is null or empty.
            otherList = data.otherResultList
            // A missing otherResultList is treated like an empty one.
            if (otherList == null || otherList!!.isEmpty()) {
                tvOtherResult.visibility = View.GONE
            } else {
                setOtherFlowLayoutAdapter()
                // Uses the same branching as the matched tags: no sub-measures opens the detail
                // screen, otherwise the dialog is shown.
                tagOther.setOnTagClickListener { _, position, _ ->
                    val subMeasureCount = otherList!![position].sonMeasureList.size
                    if (subMeasureCount == 0) {
                        bundle.putSerializable("data", (otherList as MutableList<ResultListBean>)[position] as Serializable)
                        bundle.putString("tittle", otherList!![position].measureOpt)
                        bundle.putInt("id", data.id)
                        bundle.putString("applicant", sharedBean?.applicant)
                        bundle.putString("court", sharedBean?.court)
                        readyGo(ZxMeasureDetailActivity::class.java, bundle)
                    } else {
                        collectMarkedDialog = MeasureTypeDialog(
                            this, otherList!![position].sonMeasureList, data.id
                            , sharedBean?.applicant, sharedBean?.court
                        )
                        collectMarkedDialog!!.show()
                    }
                    true
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels any queued poll so that no request fires after the activity is gone.
        mHandler.removeCallbacks(mSearchTask)
        super.onDestroy()
    }

    override fun loadMeasureDetail(responseObj: String?) {
    }

    // Polls the record again while the measure result is still being generated
    inner class CompanySearchTask : Runnable {
        /**
         * Each poll asks for the record again with type "0" and ends in showZxMeasure, which
         * decides whether to schedule the next poll.
         */
        override fun run() {
            requestHttp("0")
        }
    }

    override fun onRecordSelected(responseObj: Long) {
        TODO("not implemented")
    }

    override fun showCourtOrgans(responseObj: ArrayList<String>?) {
    }


}
