/*
 * Lets the user type a company name, waits for a 500 ms pause in typing and then asks the
 * presenter for matching companies, which are shown in a popup under the search box. Picking a
 * popup entry, or submitting a name that exactly matches a loaded entry, records that entry's
 * keyNo and commits a plan request with the typed name. When onRecordDeleted receives a positive
 * id, it opens the detail screen with that id. The history list is reloaded on every resume, and
 * the clear button deletes the history through the service. The lists strings and keyNos are
 * filled together, so the same index refers to the same company in both.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.UserStatusHelper
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.home.adapter.LawsuitAdapter
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.CommitZxRequestBean
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl
import com.ixtevo.mobile.app.ui.home.request.ZxMeasureService
import com.ixtevo.mobile.app.ui.main.adapter.CourtViewHolder
import com.ixtevo.mobile.app.ui.main.bean.EciBean
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.CustomPopWindow
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseWithDialogActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.ToastHelper2
import kotlinx.android.synthetic.main.activity_service_program_create.*

/**
 * 服务方案创建页：搜索公司并提交方案
 */
class ServiceProgramCreateActivity : BaseWithDialogActivity<ZxMeasureContract.ZxMeasurePresenter>(), ZxMeasureContract.ZxMeasureDetailView {

    // Popup anchored under edSearch; it lists the names from the latest non-empty search result.
    private var mCustomPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    // Holds the same names, in the same order, as strings, so a clicked position also indexes
    // keyNos.
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private var adapter: LawsuitAdapter? = null
    // Wraps the history list; it is given results by showMeasureHistory and is ended with null on
    // network errors.
    private var recycleViewUtil: RecycleViewUtil<Any?>? = null


    // Key of the chosen company, set only by a popup pick or an exact-name submit, and passed to
    // the detail screen.
    var keyNo: String? = null
    private val mHandler = Handler()
    // One shared instance, so removeCallbacks can cancel the pending search before a new one is
    // posted.
    private val mSearchTask = CompanySearchTask()
    // 从弹窗选中公司时设置文本，不触发搜索
    private var isSearch = true
    // Parallel to strings: keyNos[i] is the key of the company named strings[i].
    var keyNos: MutableList<String> = ArrayList()
    var strings: MutableList<String> = ArrayList()
    private fun initListRecycler() {
        // The list itself cannot scroll vertically.
        recyclerview.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = LawsuitAdapter(this, ArrayList<Any>(), 3, 5)
        // The callback passed here does nothing.
        recycleViewUtil = RecycleViewUtil<Any?>(null, recyclerview, adapter, false) { _: Int, _: Int -> }
    }

    private fun initPopWindow() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.pop_company_info_new_layout, null)
        mCustomPopWindow = CustomPopWindow.Builder(this)
                .setView(view)
                .setSize(ScreenUtil.dip2px(285f), ScreenUtil.dip2px(200f))
                .build()
        // Not focusable, so keyboard input stays in edSearch and the user can keep typing while
        // the popup is open.
        mCustomPopWindow?.popupWindow?.isFocusable = false
        mCustomPopWindow?.popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = view.findViewById(R.id.easyRV)

        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        easyRecyclerView?.let {
            eciAdapter = object : RecyclerArrayAdapter<String>(this) {
                override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                    return CourtViewHolder(parent, this@ServiceProgramCreateActivity)
                }
            }
            it.setAdapterWithProgress(eciAdapter)
        }
        // Clearing isSearch before setText stops the picked name from starting a new search; the
        // key is then read from keyNos at the same position.
        eciAdapter?.setOnItemClickListener { position: Int ->
            isSearch = false
            edSearch.setText(eciAdapter?.getItem(position))
            if (eciAdapter?.getItem(position) != null) edSearch.setSelection(edSearch.text.toString().length)
            keyNo = keyNos[position]
            showKeyboard(false)
            mCustomPopWindow?.dismiss()
            goNext()
        }
    }

    // Searches only for text of two or more characters. For example, "A" is skipped and "AB" is
    // queried. The length is checked before trimming, so " A" passes and is sent as "A".
    private fun requestHttp() {
        if (!StringUtils.isStringEmpty(edSearch.text.toString()) && edSearch.text.toString().length > 1) {
            // Stores the raw search text globally; onDestroy resets it.
            AppConfig.appChannel = edSearch.text.toString()
            mPresenter?.queryMeasureByKeyword(edSearch.text.toString().trim { it <= ' ' })
        }
    }

    // Sends a mode-4 request whose only creditor name is the trimmed search text. The loading
    // indicator is shown before the presenter call.
    private fun goNext() {
        val bean = CommitZxRequestBean()
        bean.setCaseBizMode(4)
        bean.setCreditorNameList(mutableListOf(edSearch.text.toString().trim()))
        ProgressHelper.showLoading(this)
        mPresenter?.commitFangAn(bean)
    }

    override fun initContentView(): Int {
        return R.layout.activity_service_program_create
    }

    override fun initView() {
        // For identity "3", tv_vx is hidden and the row's weight sum is set to 3, so the remaining
        // items share its width.
        if ("3" == UserStatusHelper.getIdentity()) {
            ll_img.weightSum = 3f
            tv_vx.visibility = View.GONE
            tvTittle.text = "法律事务规划方案"
        }
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Debounce: each change cancels the pending search and posts a new one 500 ms later.
            // If "AB" and then "ABC" are typed 300 ms apart, only one search runs, 500 ms after
            // "ABC". An empty text only cancels.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    // 输入停顿 500ms 后再搜索
                    if (isSearch) {
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    // Restores searching after the one skipped change caused by a popup pick.
                    isSearch = true
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        initPopWindow()
        // Accepts only a trimmed text equal to a loaded name. If names repeat, indexOf takes the
        // key of the first match.
        tv_Search.setOnClickListener {
            if (strings.contains(edSearch.text.toString().trim())) {
                keyNo = keyNos[strings.indexOf(edSearch.text.toString().trim())]
                goNext()
            } else {
                ToastHelper2.showToast("请输入正确的公司名称")
            }
        }

        iv_close.setOnClickListener({
            finish()
        })

        // After confirmation, calls the service directly with mode 4. On success it refreshes the
        // history list and hides the record panel; failures go through showNetWorkError.
        tvClear.setOnClickListener({
            DialogUtils.showConfirmDialog(this, "确定清除方案记录?", "", "确定，删除",
                    "取消", false, false) {
                        DialogUtils.dismissDialog()
                        HttpClientManager.getInstance().getService(ZxMeasureService::class.java).clearHistory(4)
                                .compose(RxTransformers.singleIoToMain())
                                .subscribe(object : HttpObserver<Boolean?>() {
                                    override fun onNullDataCallBack() {}
                                    override fun onDataCallback(aBoolean: Boolean?) {
                                        ToastHelper2.showToast("清除成功")
                                        if (recycleViewUtil != null) recycleViewUtil!!.refresh()
                                        rl_record.visibility = View.GONE
                                    }

                                    override fun onFailure(e: Throwable, errorCode: String) {
                                        showNetWorkError()
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        showNetWorkError()
                                    }
                                })
                    }
        })

        initListRecycler()
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenter {
        return ZxMeasurePresenterImpl(this, this)
    }

    // Reloads history on each resume, so returning from another screen shows current records.
    override fun onResume() {
        super.onResume()
        mPresenter?.getHistoryList(4,1,100)
    }

    // Runs on mHandler and reads edSearch at run time, so it searches the text present when the
    // delay ends.
    internal inner class CompanySearchTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }

    override fun showMeasureNames(reps: ArrayList<String>?) {
        TODO("not implemented")
    }

    override fun showZxMeasureDetail(reps: ZxMeasureDetailReps?) {
        TODO("not implemented")
    }

    override fun showDiaList(reps: ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>?) {
        TODO("not implemented")
    }

    // Also ends the history list's load with null, so the list does not keep waiting for data.
    override fun showNetWorkError() {
        super.showNetWorkError()
        recycleViewUtil?.onDataLoaded(null)
    }


    override fun onCommitResult(reps: Boolean?) {
        TODO("not implemented")
    }

    // Parses the response into EciBean. A null bean or empty result leaves the previous names,
    // keys and popup unchanged; otherwise all three are replaced and the popup is shown under
    // edSearch.
    override fun loadMeasureDetail(responseObj: String?) {
            val eciBean = JsonUtils.getGson().fromJson<EciBean>(responseObj, object : TypeToken<EciBean>() {}.type)
            if (eciBean != null) {
                if (!StringUtils.isListEmpty(eciBean.result)) {
                    eciAdapter?.removeAll();
                    strings.clear();
                    keyNos.clear();
                    for (i in eciBean.result.indices) {
                        strings.add(eciBean.result[i].name);
                        keyNos.add(eciBean.result[i].keyNo);
                    }
                    eciAdapter?.addAll(strings);
                    mCustomPopWindow?.show(edSearch)
                }
            }
    }

    override fun showFsMeasureDetail(reps: FsMeasureDetailReps?) {
        TODO("not implemented")
    }

    // A positive value is treated as the new plan id and sent, together with the company name and
    // keyNo, to the detail screen; zero or less does nothing.
    override fun onRecordDeleted(reps: Long?) {
        if (reps!! > 0) {
            var bundle =  Bundle()
            bundle.putString("compName",edSearch.getText().toString())
            // keyNo is set by a popup pick or by a matching name submitted from tv_Search.
            bundle.putString("keyNo",keyNo)
            bundle.putLong("casePlanId",reps)
            readyGo(ServiceProgramDetailActivity::class.java, bundle)
            showKeyboard(false)
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun showMeasureHistory(reps: ZxMeasureHistoryReps?) {
        if (!StringUtils.isListEmpty(reps?.dataList)) {
            rl_record.visibility = View.VISIBLE
            showKeyboard(false)
            rlSearch.isFocusable = true
            rlSearch.isFocusableInTouchMode = true;
        } else {
            rl_record.visibility = View.GONE
            showKeyboard(true)
            edSearch.isFocusable = true;
            edSearch.requestFocus()
            edSearch.isFocusableInTouchMode = true
        }
        recycleViewUtil?.onDataLoaded(reps?.dataList as List<Any?>?)
    }


    // Resets the global value that requestHttp sets from the search text.
    override fun onDestroy() {
        super.onDestroy()
        AppConfig.appChannel = ""
    }
}
