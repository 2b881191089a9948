/*
 * Shows the detail screen for one evaluation result as a two-column grid of tool entries and
 * routes each tap by its code. The entries come from the result carried in the intent, plus two
 * fixed entries. A tap opens a web page, a case search screen or a bottom dialog. The applicant
 * value lives in the companion object and decides the draft path. When it is empty, IfapplyDialog
 * asks about adding an applicant before saveMeasureDraft runs; otherwise the presenter is called
 * directly. showCourtName takes a path string back from the presenter and opens it in the online
 * file reader.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity
import com.ixtevo.mobile.app.ui.home.adapter.ApplianceAdapter
import com.ixtevo.mobile.app.ui.home.adapter.WsTypeItemViewHolder
import com.ixtevo.mobile.app.ui.home.bean.WsTypeBean
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievaMeasurelResultActivity
import com.ixtevo.mobile.app.ui.webview.BlueTittleWebViewActivity
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.utils.StringUtils
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog.BaseDialog
import com.minevan.base.dialog2.ProgressHelper
import kotlinx.android.synthetic.main.activity_zxmeasure_detail.*

/**
 * 执行评估详情页
 */
class ZxMeasureDetailActivity : BaseActivity<ZxMeasureContract.ZxMeasurePresenter>(), ZxMeasureContract.ZxMeasureListView {


    // applicant and keyNo sit in the companion object, so every instance of this screen shares
    // them and they outlive it; initView overwrites applicant from the intent each time the screen
    // opens.
    companion object {
        private var applicant: String? = null

        var keyNo: String? = null

        /**
         * Sets the shared applicant that the click handlers test before choosing between the
         * dialog and a direct draft save.
         */
        fun setApplicant(applicant: String): Unit {
            this.applicant = applicant
        }
    }

    // Grid items: the result's own list when present, with two fixed entries always appended in
    // initView.
    private var mData: ArrayList<ZxMeasureBean.ResultListBean.ApplianceVOListBean> = ArrayList()
    private var resultListBean: ZxMeasureBean.ResultListBean? = null
    private var ifapplyDialog: IfapplyDialog? = null
    private var wsTypeDialog: SelectTypeDialog? = null
    var court: String? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var typeAdapter: RecyclerArrayAdapter<WsTypeBean>? = null
    private var recycleViewUtil: RecycleViewUtil<ZxMeasureBean.ResultListBean.ApplianceVOListBean>? = null
    // Record id from the "id" extra, 0 when absent; it is passed as a string to saveMeasureDraft
    // and to the flow screen.
    private var recordId: Int? = 0

    override fun showCourtName(responseObj: String) {
        // An empty path returns here, so nothing opens.
        if (StringUtils.isStringEmpty(responseObj)) {
            return
        }
        val index = responseObj.lastIndexOf("/")
        val index2 = responseObj.lastIndexOf("/", responseObj.lastIndexOf("/") - 1)
        val fileType = responseObj.substring(index2 + 1)
        // The file name is the text after the last slash, so "a/b/c.pdf" gives index 3 and
        // "c.pdf"; a path with no slash gives -1 and keeps the whole string.
        val file = responseObj.substring(index + 1)//文件名

        val intent = Intent(this, OnlineFileReaderActivity::class.java)
        // The same path is passed both as filePath and as url.
        intent.putExtra("filePath", responseObj)
        intent.putExtra("fileName", file)
        intent.putExtra("url", responseObj)
        startActivity(intent)
    }

    private var typeList: ArrayList<WsTypeBean> = ArrayList()

    override fun initContentView(): Int = R.layout.activity_zxmeasure_detail

    override fun initView() {
        topBar.setTv_middle(intent.getStringExtra("tittle"))
        applicant = intent.getStringExtra("applicant")
        court = intent.getStringExtra("court")
        recordId = intent.getIntExtra("id", 0)
        // A missing "data" extra gives null, so the grid then shows only the two fixed entries.
        resultListBean = intent.getSerializableExtra("data") as ZxMeasureBean.ResultListBean?
        if (resultListBean?.applianceVOList != null) {
            // The cast keeps the same list object, so the two appends below also land in the
            // bean's list.
            mData = resultListBean?.applianceVOList as ArrayList<ZxMeasureBean.ResultListBean.ApplianceVOListBean>
        }
        // These two codes are handled in the click listener like any code from the server list.
        mData.add(ZxMeasureBean.ResultListBean.ApplianceVOListBean("利息计算器", "interest_calculator", ""))
        mData.add(ZxMeasureBean.ResultListBean.ApplianceVOListBean("执行基础文书", "execute_instruments", ""))

        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recycleViewUtil = RecycleViewUtil(null, recyclerView, adapter, false) { _, _ -> }
        // The numbers 0, 1 and 2 become the type sent to saveMeasureDraft or IfapplyDialog when a
        // document kind is picked.
        typeList.add(WsTypeBean("执行申请书", 0))
        typeList.add(WsTypeBean("裁定终结申请书", 1))
        typeList.add(WsTypeBean("撤回执行申请书", 2))

        // Each code is checked on its own, so a code none of these checks match does nothing.
        adapter.setOnItemClickListener { _, position ->
            val bean = adapter.dataList[position]
            if ("execute_process_time" == bean.code) {
                BlueTittleWebViewActivity.start(this, "https://m.lawtool.example/wx-mobile/exeProcess/index.html?id=" + resultListBean?.id, "", "")
            }
            if ("interest_calculator" == bean.code) {
                CommonWebViewActivity.launchWithRightVisibility(this, "https://m.lawtool.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE)
            }
            // Company application uses type -1; with an empty or null applicant the dialog asks
            // first, otherwise the draft is saved at once.
            if ("company_application" == bean.code) {//企业申请
                if (TextUtils.isEmpty(applicant)) {
                    ifapplyDialog = IfapplyDialog(this, -1)
                    ifapplyDialog?.show()
                } else {
                    mPresenter.saveMeasureDraft(-1, applicant, resultListBean?.id.toString(), recordId.toString())
                }
            }

            // Case search gets the entry's keywords and the court from the intent.
            if ("matching_case" == bean.code) {
                val bundle = Bundle()
                bundle.putString("key", bean.keywords)
                bundle.putString("court", court)
                readyGo(CaseRetrievaMeasurelResultActivity::class.java, bundle)
            }
            if ("execute_basics" == bean.code) {
                ImmerseWebViewActivity.startWithImmersion(this, "https://m.lawtool.example/wx-mobile/fagui/lawList.html?&id=" + resultListBean?.id, "", 0, false)
            }
            if ("execute_instruments" == bean.code) {
                // The type dialog is built once and reused on later taps.
                if (wsTypeDialog == null) {
                    wsTypeDialog = SelectTypeDialog(this, typeList)
                    wsTypeDialog?.show()
                } else {
                    wsTypeDialog?.show()
                }
            }
        }

        // Data reaches the adapter through recycleViewUtil, not by adding to the adapter directly.
        recycleViewUtil?.onDataLoaded(mData)


    }

    // Created lazily with an empty list on first use in initView and filled by recycleViewUtil.
    private val adapter: ApplianceAdapter by lazy {
        ApplianceAdapter(this, ArrayList())
    }

    // Drops both dialog references when the screen is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        if (ifapplyDialog != null) {
            ifapplyDialog = null
        }
        if (wsTypeDialog != null) {
            wsTypeDialog = null
        }

    }


    override fun showZxMeasureList(responseObj: ArrayList<ZxMeasureList>?) {

    }

    override fun loadMeasureDetail(responseObj: String?) {
        TODO("not implemented")
    }

    override fun onLoopRecordSuccess(responseObj: Any?) {
        TODO("not implemented")
    }

    override fun onRecordSelected(responseObj: Long) {

    }


    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenter = ZxMeasurePresenterImpl(this,this)

    override fun showCourtOrgans(responseObj: ArrayList<String>?) {
        TODO("not implemented")
    }

    override fun showZxMeasure(responseObj: ZxMeasureBean?) {
        TODO("not implemented")
    }


    /**
     *  是否转为申请人
     */
    inner class IfapplyDialog(context: Context, private var type: Int) : BaseDialog(context) {
        /**
         * Bottom-anchored sheet with a slide-up animation; type is the document or application
         * kind chosen before it opened.
         */
        init {
            this.context = context
            gravity = Gravity.BOTTOM
            animationRes = R.style.PopAnimation_Down_Up
        }

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_if_apply, null)
            val bundle = Bundle()
            // Adding an applicant opens ZxMeasureFlow3Activity with the record id, the result id
            // and this dialog's type, then closes the dialog.
            view.findViewById<RelativeLayout>(R.id.rl_add_apply).setOnClickListener {
                bundle.putString("recordId", recordId.toString())
                bundle.putString("measureId", resultListBean?.id.toString())
                bundle.putInt("type", type)
                readyGo(ZxMeasureFlow3Activity::class.java, bundle)
                cancel()
            }

            // Declining shows a loading indicator, closes the dialog and saves the draft with an
            // empty applicant and this dialog's type.
            view.findViewById<RelativeLayout>(R.id.rl_cancle).setOnClickListener {
                ProgressHelper.showLoading(context)
                cancel()
                mPresenter.saveMeasureDraft(type, "", resultListBean?.id.toString(), recordId.toString())
            }
            return view
        }

        override fun cancel() {
            super.cancel()
            dialog = null
        }



    }

    /**
     *  选择类型dialog
     */
    inner class SelectTypeDialog(context: Context, typeList2: ArrayList<WsTypeBean>) : BaseDialog(context) {

        private var typeLi: ArrayList<WsTypeBean> = ArrayList()

        init {
            this.context = context
            gravity = Gravity.BOTTOM
            animationRes = R.style.PopAnimation_Down_Up
            // Holds the activity's own typeList, so its three entries are shown.
            typeLi = typeList2
        }

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_measure_type, null)
            // The list view and its adapter are stored in activity fields, so building a new
            // dialog replaces them.
            easyRecyclerView = view.findViewById<View>(R.id.recyclerView) as EasyRecyclerView
            easyRecyclerView?.layoutManager = LinearLayoutManager(context)
            easyRecyclerView?.run {
                typeAdapter = object : RecyclerArrayAdapter<WsTypeBean>(context) {
                    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WsTypeBean>? =
                            WsTypeItemViewHolder(parent, context)
                }
                setAdapterWithProgress(typeAdapter)
            }
            // A tap uses the picked item's type; for example, the third entry sends 2, either to a
            // new IfapplyDialog when applicant is empty or straight to saveMeasureDraft. The type
            // dialog closes in both cases.
            typeAdapter?.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (TextUtils.isEmpty(applicant)) {
                        ifapplyDialog = IfapplyDialog(context, typeAdapter!!.getItem(position).type)
                        ifapplyDialog?.show()
                    } else {
                        mPresenter.saveMeasureDraft(typeAdapter!!.getItem(position).type, applicant, resultListBean?.id.toString(), recordId.toString())
                    }
                    cancel()
                }

            })
            // Items are added after the click listener is set, so every row responds.
            typeAdapter?.addAll(typeLi)
            (view.findViewById<View>(R.id.iv_cancel) as ImageView).setOnClickListener {
                cancel()
            }
            return view
        }


        /**
         * After the base cancel runs, the base dialog field is cleared, as IfapplyDialog also
         * does.
         */
        override fun cancel() {
            super.cancel()
            dialog = null
        }

    }


}
