/*
 * Lets the user search organizations by keyword, with a debounced search box, paged results and a
 * saved search history shown as tags. Typing, tapping a history tag, the search button or the
 * keyboard's search key all lead to the RecycleViewUtil refresh. Its loader calls the presenter,
 * which reports back through showOrganizationList, showOrganizationError or showNetWorkError. The
 * history lives in a DAO and is mirrored in searcherHistories, which the tag adapter reads.
 * Tapping a result saves the current keyword to history and opens a web page for that
 * organization.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.organ

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.data.DataManager
import com.ixtevo.mobile.app.ui.contract.OrganizationContract
import com.ixtevo.mobile.app.ui.presenter.OrganizationPresenter
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.OrganInfoAdapter
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo
import com.ixtevo.mobile.app.ui.main.model.IdTextEntry
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.AnalyticsEvents
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.utils.StringUtils
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.Logger2
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_search_organ.*

class OrganSearchByKeyActivity : BaseActivity<OrganizationContract.OrganizationPresenter>(), OrganizationContract.OrganizationView {
    override fun initPresenter(): OrganizationContract.OrganizationPresenter {
        return OrganizationPresenter(this, this)
    }

    // Created lazily with an empty list; RecycleViewUtil fills it page by page.
    private val adapter: OrganInfoAdapter by lazy { OrganInfoAdapter(this, arrayListOf()) }
    // Owns refresh and paging; startRefresh runs the loader lambda given below with the page and
    // size.
    private var recycleViewUtil: RecycleViewUtil<OrganInfo>? = null
    private var searcherHistories: MutableList<IdTextEntry>? = null
    var keyword: String? = null

    // True while the current text came from tapping a history tag; the debounced task reports it
    // to analytics.
    private var isHistory = false
    private fun saveSearchHistoryData(keyword: String) {
        if (TextUtils.isEmpty(keyword))
            return
        // Reloads from storage before checking for duplicates, and casts to ArrayList so new
        // entries can be inserted.
        searcherHistories = DataManager.getInstance().getOrganSearchHistoryBeanDao().loadAll() as ArrayList<IdTextEntry>?
        Logger2.error(JsonUtils.getGson().toJson(searcherHistories))
        if (!StringUtils.isListEmpty(searcherHistories)) {
            var isexist = false
            for (history in searcherHistories!!) {
                if (!StringUtils.isStringEmpty(keyword)) {
                    // Exact match only; a keyword already stored keeps its old position and is not
                    // moved to the front.
                    if (history.getText() == keyword) {
                        isexist = true
                        break
                    }
                }
            }
            if (!isexist) {
                searcherHistories?.add(0, IdTextEntry(keyword))
                // Newest entries sit at index 0, so with 10 stored plus one new (11), subList(0,
                // 10) drops the oldest, the last one.
                if ((searcherHistories?.size ?: 0) > 10) {
                    searcherHistories = searcherHistories?.subList(0, 10)
                }
                // The whole table is rewritten so the stored order matches the list order.
                DataManager.getInstance().getOrganSearchHistoryBeanDao().deleteAll()
                DataManager.getInstance().getOrganSearchHistoryBeanDao().insertInTx(searcherHistories)
            }
        } else {
            searcherHistories?.add(IdTextEntry(keyword))
            searcherHistories.let {
                DataManager.getInstance().getOrganSearchHistoryBeanDao().insertInTx(searcherHistories)
            }
        }
    }

    override fun initData() {
        super.initData()

        searcherHistories = DataManager.getInstance().getOrganSearchHistoryBeanDao().loadAll()

        if (StringUtils.isListEmpty(searcherHistories)) {
            rl_searchHis.visibility = View.GONE
        }
        if (!StringUtils.isListEmpty(searcherHistories)) {
            rl_searchHis.visibility = View.VISIBLE
        } else {
            rl_searchHis.visibility = View.GONE
        }
        setupHistoryFlow()


        //布局里的搜索历史的所有的列点击
        searchHisContent.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean {
                isHistory = true
                // Setting the text fires the text watcher, which schedules a search; isHistory is
                // set first so the task sees true.
                et_search_info.setText(searcherHistories?.get(position)?.text)
                et_search_info.setSelection(et_search_info.text.length)
                return true
            }
        })
    }

    override fun initView() {
        keyword = intent.getStringExtra("keyword")
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The lambda is the loader for each refresh or page; it only queries when the trimmed text
        // is non-empty.
        recycleViewUtil = RecycleViewUtil(
                pcf_refresh_layout,
                recyclerView,
                adapter,
                true,
                fun(current: Int, size: Int) {
                    // 调用接口
                    if (et_search_info.text.toString().trim().isNotEmpty()) {
                        rl_searchHis.visibility = View.GONE
                        // Only the trimmed keyword and the paging values vary; the other arguments
                        // are fixed.
                        mPresenter.organization(current, size, "", "", "", et_search_info.text.toString().trim(), 0)
                    } else {
                        // With empty text, passing null ends the refresh with no data and the
                        // presenter is never called.
                        recycleViewUtil?.onDataLoaded(null)
                    }

                })
        adapter.setOnItemClickListener { v, position ->
            saveSearchHistoryData(et_search_info.text.toString().trim())
            // Opens a web view for the tapped item, passing its lbsId and the user's sessionId as
            // query parameters.
            CommonWebViewActivity.launchWithRightVisibility(this, "https://m.organ-portal.example/wx-mobile/orgInformation/index.html" + ("?lbsId=${adapter.dataList.get(position).lbsId}"
                    + "&sessionId=${UserSessionManager.getInstance().userInfo.sessionId}"), "机构信息",View.VISIBLE)
            AnalyticsEvents.trackSearchResultDetailView("查机构", false, et_search_info.text.toString().trim())
        }
        // Listeners are attached before the keyword from the intent is set below, so that
        // prefilled text also triggers a debounced search.
        initListeners()
        search.setOnClickListener {
            recycleViewUtil?.startRefresh(true)
        }
        ll_back.setOnClickListener {
            finish()
        }
        // The confirm dialog only appears when history exists; confirming clears the list, storage
        // and tags together.
        clearSearchHistory.setOnClickListener {
            if (!StringUtils.isListEmpty(searcherHistories)) {
                DialogUtils.showConfirmDialog(this, "清除记录",
                        "是否清空查询历史", "清空", "取消", false, false) {
                    DialogUtils.dismissDialog()
                    searcherHistories?.clear()
                    DataManager.getInstance().getOrganSearchHistoryBeanDao().deleteAll()
                    setupHistoryFlow()
                    rl_searchHis.visibility = View.GONE
                }
            }
        }
        keyword?.let {
            et_search_info.setText(it)
            et_search_info.setSelection(it.length)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfig.appChannel = ""
        // Cancels a pending debounced search so it does not touch views after the activity is
        // gone.
        mHandler.removeCallbacks(mSearchTask)
    }


    override fun showOrganizationList(list: List<OrganInfo>?) {
        // Hides the history tags once results arrive, and clears isHistory so later typed searches
        // are tracked as non-history.
        searchHisContent.visibility = View.GONE
        isHistory = false
        if (list == null) {
            recycleViewUtil?.onDataLoaded(null)
        } else {
            recycleViewUtil?.onDataLoaded(list)
        }

    }

    override fun showOrganizationLogs(list: List<OrganInfo>?) {
        TODO("not implemented")
    }

    override fun showOrganizationOssToken(t: AliOssResponse?) {

    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        recycleViewUtil?.onDataLoaded(null)
    }

    // The code is read as a record count: "12" shows the count line with 12, while "0" or a
    // negative value hides it.
    override fun showOrganizationError(code: String?) {
        if (!TextUtils.isEmpty(code)) {
            if (code?.toInt()!! > 0) {
                tvNum.visibility = View.VISIBLE
                tvNum.text = "查询到" + code + "条记录"

            } else {
                tvNum.visibility = View.GONE
            }

        }
    }

    override fun showOrganizationMessage(message: String?) {
        TODO("not implemented")
    }

    override fun initContentView(): Int = R.layout.activity_search_organ

    // Runs 500 ms after the last keystroke; it logs the search for analytics, then starts a fresh
    // first-page load.
    inner class CompanySearchTask : Runnable {
        override fun run() {
            Logger2.error("---CompanySearchTask---开始查询")
            var isHistory = isHistory
            val trim = et_search_info.text.toString().trim()
            AnalyticsEvents.trackSearchResultListClick("查机构", isHistory, trim)
            recycleViewUtil?.startRefresh(true)
        }
    }

    // A single handler and a single task instance let removeCallbacks cancel whichever search is
    // still pending.
    private var mHandler = Handler()
    private var mSearchTask = CompanySearchTask()
    private fun initListeners() {
        //输入框内容变化的监听
        et_search_info.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Clearing the text reloads history, shows it again, hides the count and resets the
            // results list.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.isEmpty()) {
                    searcherHistories = DataManager.getInstance().getOrganSearchHistoryBeanDao().loadAll()

                    if (StringUtils.isListEmpty(searcherHistories)) {//搜索历史是空的时候隐藏标题和清空按钮
                        rl_searchHis.visibility = View.GONE
                    }
                    if (!StringUtils.isListEmpty(searcherHistories)) {
                        rl_searchHis.visibility = View.VISIBLE//有搜索历史显示布局
                        searchHisContent.visibility = View.VISIBLE//有搜索历史显示布局
                    } else {//否则隐藏布局
                        rl_searchHis.visibility = View.GONE
                    }
                    setupHistoryFlow()
                    tvNum.visibility = View.GONE
                    recycleViewUtil?.reset()
                } else {
                    rl_searchHis.visibility = View.VISIBLE//有搜索历史显示布局
                }
                //设置搜索延迟
                mHandler.removeCallbacks(mSearchTask)
                // Debounce: typing "abc" quickly cancels the first two posts, so only one search
                // runs, 500 ms after "c".
                mHandler.postDelayed(mSearchTask, 500)
            }

        })

        //输入框软键盘搜索的监听
        et_search_info.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key does nothing on empty text, but still hides the keyboard and
                // consumes the action.
                if (!TextUtils.isEmpty(et_search_info.text.toString())) {
                    //根据关键字发送到服务器搜索
                    recycleViewUtil?.startRefresh(true)
                }
                showKeyboard(false)
                true
            } else {
                false
            }
        }

        clear_btn.setOnClickListener {
            et_search_info.setText("")
        }
    }


    private fun setupHistoryFlow() {
        // Builds a new adapter over the current list each time, so callers run this after changing
        // searcherHistories.
        searchHisContent.adapter = object : TagAdapter<IdTextEntry>(searcherHistories) {
            override fun getView(parent: FlowLayout, position: Int, searchCaseHistoryBean: IdTextEntry): View {
                val tv = LayoutInflater.from(this@OrganSearchByKeyActivity).inflate(R.layout.tabflow_tv,
                        searchHisContent, false) as TextView
                tv.text = searchCaseHistoryBean.getText()
                return tv
            }
        }
    }
}
