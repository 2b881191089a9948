/*
 * Runs a company search screen: typed text is sent to the presenter after a 500 ms pause, or at
 * once on the keyboard search action, and the parsed matches appear in a dropdown popup under the
 * search bar. Tapping a match opens InvestigationResultActivity with that company's name and
 * keyNo. The popup's adapter and keyNos are parallel lists that are refilled together, so a tapped
 * row's index also picks its keyNo. AppConfig.appChannel holds the current query text and is
 * cleared in onDestroy.
 */
package com.ixtevo.mobile.app.ui.home.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.home.bean.ChairBean
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean
import com.ixtevo.mobile.app.ui.home.contract.VisitContract
import com.ixtevo.mobile.app.ui.home.presenter.LawsuitPresenter
import com.ixtevo.mobile.app.ui.main.adapter.CourtViewHolder
import com.ixtevo.mobile.app.ui.main.bean.EciBean
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.CustomPopWindow
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.JsonUtils

import kotlinx.android.synthetic.main.activity_investigation_index.*

class InvestigationIndexActivity : BaseActivity<VisitContract.VisitPresenter>(), VisitContract.VisitView{

    // Built once in initPopWindow. queryVisitByKeyword shows it under rlSearch and an item click
    // dismisses it.
    private var mCustomPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private val mHandler = Handler()
    // A single Runnable instance, so removeCallbacks can find and cancel the search that is still
    // pending.
    private val mSearchTask = CompanySearchTask()
    // Entry i belongs to the company name in row i of eciAdapter. For results [A(k1), B(k2)], the
    // rows are [A, B] and keyNos is [k1, k2].
    var keyNos:MutableList<String> = ArrayList()

    override fun initContentView(): Int {
        return R.layout.activity_investigation_index
    }

    override fun initView() {
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Each keystroke cancels the pending search and schedules it again 500 ms later.
            // Typing "abc" quickly therefore sends one request, 500 ms after the "c". Emptying the
            // field only cancels and leaves the popup as it is.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.isNotEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                    mHandler.postDelayed(mSearchTask,500)
                }else{
                    mHandler.removeCallbacks(mSearchTask)
                }

            }
        })

        // The search action requests at once without waiting for the delay. It hides the keyboard
        // whether or not there is text, and returns true to consume the event.
        edSearch.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (!StringUtils.isStringEmpty(edSearch.text.toString())) {
                        AppConfig.appChannel = edSearch.text.toString()
                        requestHttp()
                    }
                    //  关闭键盘
                    showKeyboard(false)
                    true
                }
                else -> false
            }
        }

        // The popup and adapter must exist before any response arrives. queryVisitByKeyword
        // reaches them through safe calls and would do nothing if they were null.
        initPopWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared query value written during searches, so it does not outlive this
        // screen.
        AppConfig.appChannel = ""

    }

    override fun initPresenter(): VisitContract.VisitPresenter {
        // The activity is passed as both context and view. Search responses come back through
        // queryVisitByKeyword.
        return LawsuitPresenter(this@InvestigationIndexActivity,this@InvestigationIndexActivity)
    }

    override fun showSearchHint(info: String?) {
    }

    override fun showVisitCheckInfo(data: VisitCheckInfoBean?) {
    }

    override fun showChairList(data: ArrayList<ChairBean?>?) {
    }

    override fun showWenshuList(data: ArrayList<WenshuBean?>?) {
    }

    override fun showUploadResult(info: String?) {
        TODO("not implemented")
    }

    override fun showVisitCheckList(data: ArrayList<VisitCheckList?>?) {
        TODO("not implemented")
    }

    // Parses the JSON text into EciBean. A null result or an empty result list leaves the previous
    // rows and popup unchanged.
    override fun queryVisitByKeyword(info: String?) {

        val fromJson: EciBean? =
            JsonUtils.getGson().fromJson(info, object : TypeToken<EciBean?>() {}.type)

        if (fromJson != null) {
            if (!StringUtils.isListEmpty(fromJson.result)) {
                // Old rows and keyNos are both cleared before refilling, so the two lists stay the
                // same length and order.
                eciAdapter?.removeAll()
                keyNos.clear()
                var tmpCompList: MutableList<String> = ArrayList()

                for (i in 0 until fromJson.result.size) {
                    val name: String = fromJson.result[i].name

                    tmpCompList.add(name)
                    val keyNo: String = fromJson.result[i].keyNo
                    keyNos.add(keyNo)
                }
                eciAdapter?.addAll(tmpCompList)
                mCustomPopWindow?.showAsDropDown(rlSearch)
            }

        }
    }

    private fun initPopWindow() {
        val v = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null)
        //处理popWindow 显示内容
        mCustomPopWindow = CustomPopWindow.Builder(this)
            .setView(v)
            .size(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f))
            .create()
        // A non-focusable popup lets the search field keep focus and the keyboard while the list
        // is open.
        mCustomPopWindow?.getPopupWindow()?.isFocusable = false
        mCustomPopWindow?.getPopupWindow()?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        easyRecyclerView = v.findViewById<EasyRecyclerView>(R.id.easyRV)
        easyRecyclerView?.layoutManager = LinearLayoutManager(this)

        easyRecyclerView?.let {
            eciAdapter = object : RecyclerArrayAdapter<String>(this) {
                override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                    return CourtViewHolder(parent,this@InvestigationIndexActivity)
                }
            }
            it.setAdapterWithProgress(eciAdapter)
        }

        // Clearing the text fires onTextChanged with empty text, which cancels any pending search
        // before the next screen opens.
        eciAdapter?.setOnItemClickListener {
            index ->
            //点击详情
            if (index > -1){
                edSearch.setText("")
                val bundle = Bundle()
                bundle.putString("compName",eciAdapter?.getItem(index))
                // The keyNo comes from the same index as the tapped row, relying on the parallel
                // fill in queryVisitByKeyword.
                bundle.putString("keyNo",keyNos[index])
                readyGo(InvestigationResultActivity::class.java,bundle)
                // 关闭键盘
                showKeyboard(false)
                mCustomPopWindow?.dismiss()

            }
        }
    }

    /**
     * 请求
     */
    private fun requestHttp() {
        // Needs at least two characters, so a single "a" sends nothing. The trim drops leading and
        // trailing characters up to a space before sending, while appChannel keeps the untrimmed
        // text.
        if (!StringUtils.isStringEmpty(edSearch.text.toString()) && edSearch.text.toString().length > 1) {
            AppConfig.appChannel = edSearch.text.toString()
            mPresenter?.queryVisitByKeyword(edSearch.text.toString().trim { it <= ' ' })
        }
    }

    // An inner class so it can call requestHttp. It runs on the Handler's thread when the delay
    // ends.
    inner class CompanySearchTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }

}
