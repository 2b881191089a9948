/*
 * Drives a company search screen: typing in edSearch schedules a delayed presenter query, the JSON
 * reply fills a dropdown of matching companies, and picking one or pressing tv_Search opens
 * CompanyLawEyesDetailAcy with a cid and company name. Each suggestion reply is stored in three
 * parallel lookups (cids, strings, companyInfo), which the click handlers read. Opened companies
 * are written to the lawEyesRecordBeanDao table, and onResume reloads that table to choose between
 * the history list and the top-search panel filled by getTopSearchInfo. The isSearch flag lets
 * text written by code skip the delayed query.
 */
package com.ixtevo.mobile.app.ui.main.activity.laweyes

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.data.DataManager
import com.ixtevo.mobile.app.ui.home.adapter.LawsuitAdapter
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder
import com.ixtevo.mobile.app.ui.main.bean.EciBean
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesRecordBean
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps
import com.ixtevo.mobile.app.ui.main.bean.laweyes.TopSearchEntity
import com.ixtevo.mobile.app.ui.main.contract.LawEyesContract
import com.ixtevo.mobile.app.ui.main.presenter.LawEyesPresenter
import com.ixtevo.mobile.app.utils.AnalyticsEvents
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.RecycleViewUtil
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
import com.minevan.base.util.Logger2
import com.minevan.base.util.ToastHelper2
import kotlinx.android.synthetic.main.activity_law_eyes_create.*

class CompanyLawEyesSearchActivity : BaseActivity<LawEyesContract.Presenter>(), LawEyesContract.View2  {

    private var adapter: LawsuitAdapter? = null
    private var recycleViewUtil: RecycleViewUtil<Any>? = null
    // Created while the activity is constructed, so it posts to that thread's looper; it is used
    // only to delay and cancel mSearchTask.
    private val mHandler = Handler()
    private val mSearchTask = CompanySearchTask()
    // Set to false just before the dropdown click writes the chosen name into edSearch, so that
    // one text change does not schedule a new query; onTextChanged sets it back to true right
    // after.
    private var isSearch = true

    // In-memory copy of the history table, replaced by loadAll in onResume and saveHistoryData and
    // cleared together with the table by tvClear.
    var historyBeans = mutableListOf<LawEyesRecordBean>()
    // Holds suggestion names in reply order; the search button accepts the typed text only if it
    // equals one of them.
    var cids = mutableListOf<String>()
    // Holds each suggestion's keyNo at the same index as its adapter item, so the dropdown click
    // can read it by position.
    var strings = mutableListOf<String>()
    var mTopSearch = mutableListOf<TopSearchEntity>()

    private var mCustomPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<EciBean.ResultBean>? = null
    // Maps suggestion name to keyNo for the search button; when two suggestions share a name, the
    // later keyNo wins.
    var companyInfo = HashMap<String, String>()
    // keyNo of the company picked from the dropdown; every text change resets it, so a later edit
    // makes the search button fall back to companyInfo.
    var searchKeyword = ""

    override fun initContentView(): Int {
        return R.layout.activity_law_eyes_create
    }

    override fun initData() {
        super.initData()
        mPresenter?.getTopSearchInfo()
    }

    override fun initView() {
        edSearch.addTextChangedListener(object : TextWatcher {
            // Each non-empty change cancels the pending task and reposts it 500 ms later. Typing
            // "abc" quickly sends one query, 500 ms after the last key, and clearing the field
            // cancels any pending query.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchKeyword = ""
                if (s.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    if (isSearch) {
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    isSearch = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        initPopWindow()
        tv_Search.setOnClickListener {
            // The text must exactly match a name from the latest suggestion reply after trimming.
            // A keyNo kept from a dropdown pick is used first; otherwise the keyNo is looked up by
            // name.
            if (cids.contains(edSearch.text.toString().trim())) {
                if (!TextUtils.isEmpty(searchKeyword)) {
                    goNext(searchKeyword)
                } else {
                    searchKeyword = companyInfo[edSearch.text.toString().trim()].toString()
                    goNext(searchKeyword)
                }
            } else {
                ToastHelper2.show("")
            }
        }

        tvClear.setOnClickListener {
            // On confirm, the memory list, the stored table and the shown list are all emptied,
            // and the top-search panel takes the history list's place.
            DialogUtils.showConfirmDialog(this, "", "", "", "", false, false) {
                DialogUtils.dismissDialog()
                ToastHelper2.show("")
                historyBeans.clear()
                DataManager.getInstance().lawEyesRecordBeanDao.deleteAll()
                recycleViewUtil?.reset()
                rl_record.visibility = View.GONE
                ll_reSou.visibility = View.VISIBLE
            }
        }
        top1.setOnClickListener {
            // The size guard avoids an index error when fewer than one entry has arrived; the
            // opened company is also added to the history.
            if (mTopSearch.size >= 1) {
                val bundle = Bundle()
                bundle.putString("cid", mTopSearch[0].cid)
                bundle.putString("compName", mTopSearch[0].companyName)
                readyGo(CompanyLawEyesDetailAcy::class.java, bundle)
                val cid = mTopSearch.get(0).cid
                val compName = mTopSearch.get(0).companyName
                saveHistoryData(cid, compName)
            }
        }

        top2.setOnClickListener {
            // Needs at least two top-search entries before reading index 1.
            if (mTopSearch.size >= 2) {
                val bundle = Bundle()
                bundle.putString("cid", mTopSearch[1].cid)
                bundle.putString("compName", mTopSearch[1].companyName)
                readyGo(CompanyLawEyesDetailAcy::class.java, bundle)
                val cid = mTopSearch.get(1).cid
                val compName = mTopSearch.get(1).companyName
                saveHistoryData(cid, compName)
            }
        }
        initListRecycler()
    }
    // With two or more entries, only the first two labels are filled; with one, top2 is hidden; an
    // empty list leaves the labels unchanged. The panel shows only while there is no history, and
    // a null reply hides it.
    override fun showTopSearch(value: ArrayList<TopSearchEntity>?) {
        if(value!=null){
            mTopSearch= value
            if(value.size>=2) {
                top1.text = value[0].companyName
                top2.text = value[1].companyName
            }else if(value.size==1){
                top1.text = value[0].companyName
                top2.visibility=View.GONE
            }
            if (!StringUtils.isListEmpty(historyBeans)){
                ll_reSou.visibility=View.GONE
            }else{
                ll_reSou.visibility=View.VISIBLE
            }
        }else{
            ll_reSou.visibility=View.GONE
        }
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        recycleViewUtil?.onDataLoaded(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Overwrites the value requestHttp stored from the typed query.
        AppConfig.appChannel = ""
    }

    //保存到本地
    private fun saveHistoryData(cid: String, compName: String) {
        // Records with an empty cid or name are never stored.
        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(compName)) {
            return
        } else {
            // Reloads from the table first, so the duplicate check and the rewrite work on the
            // stored rows, not a stale memory list.
            historyBeans = DataManager.getInstance().lawEyesRecordBeanDao.loadAll()
            Logger2.error(JsonUtils.getGson().toJson(historyBeans))
            if (!StringUtils.isListEmpty(historyBeans)) {
                var exists = false
                for (bean in historyBeans) {
                    if (bean.cid == cid) {
                        exists = true
                        break
                    }
                }
                // A cid that is already stored changes nothing, not even its position.
                if (!exists) { //新加入的
                    historyBeans.add(0, LawEyesRecordBean(cid, compName)) //添加到最顶上
                    // The table is wiped and rewritten with at most the first two entries. For
                    // example, stored [A, B] plus C gives [C, A, B] in memory, while the table
                    // keeps [C, A].
                    DataManager.getInstance().lawEyesRecordBeanDao.deleteAll()
                    if (historyBeans.size > 2) {
                        var historyBean2 = historyBeans.subList(0, 2)
                        DataManager.getInstance().lawEyesRecordBeanDao.insertOrReplaceInTx(historyBean2)
                    } else {
                        DataManager.getInstance().lawEyesRecordBeanDao.insertOrReplaceInTx(historyBeans)
                    }
                }
            } else { //空
                // With an empty table, the first record is inserted directly.
                historyBeans.add(LawEyesRecordBean(cid, compName))
                DataManager.getInstance().lawEyesRecordBeanDao.insert(LawEyesRecordBean(cid, compName))
            }
        }
    }

    private fun initPopWindow() {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.pop_company_info_new_layout, null)
        mCustomPopWindow = CustomPopWindow.Builder(this)
                .setView(contentView)
                .size(ScreenUtil.dip2px(328f), ScreenUtil.dip2px(200f))
                .create()
        // A non-focusable popup leaves focus and the keyboard with edSearch while suggestions
        // show, so typing can continue.
        mCustomPopWindow?.popupWindow?.isFocusable = false
        mCustomPopWindow?.popupWindow?.softInputMode =
                android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = contentView.findViewById(R.id.easyRV)
        easyRecyclerView?.layoutManager = LinearLayoutManager(this)
        easyRecyclerView?.setAdapterWithProgress(object : RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciBean.ResultBean> {
                return CompanyItemViewHolder(parent, this@CompanyLawEyesSearchActivity)
            }
        }.also { eciAdapter = it })
        // strings is filled in the same order as the adapter items, so strings[position] is the
        // keyNo of the tapped row.
        eciAdapter?.setOnItemClickListener { position ->
            isSearch = false
            edSearch.setText(eciAdapter?.getItem(position)?.name)
            if (eciAdapter?.getItem(position) != null) {
                // Moves the caret to the end of the name just written in.
                edSearch.setSelection(edSearch.getText().toString().length)
            }
            if (!TextUtils.isEmpty(strings[position])) {
                searchKeyword = strings[position]
                goNext(searchKeyword)
            }
            showKeyboard(false)
            mCustomPopWindow?.dismiss()
        }
    }

    // The cid passed in is a keyNo; the current edSearch text serves as the company name for both
    // the history record and the detail screen.
    private fun goNext(cid: String) {
        AnalyticsEvents.trackCorporateLawDetails( "")
        saveHistoryData(cid, edSearch.text.toString())
        val bundle = Bundle()
        bundle.putString("cid", cid)
        bundle.putString("compName", edSearch.text.toString())
        readyGo(CompanyLawEyesDetailAcy::class.java, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes records saved by goNext or the top-search clicks appear
        // after returning from the detail screen.
        historyBeans = DataManager.getInstance().lawEyesRecordBeanDao.loadAll()
        Logger2.error(JsonUtils.getGson().toJson(historyBeans))
        if (StringUtils.isListEmpty(historyBeans)) {
            rl_record.visibility = View.GONE
            ll_reSou.visibility = View.VISIBLE
        } else {
            ll_reSou.visibility = View.GONE
            rl_record.visibility = View.VISIBLE
            rlSearch.isFocusable = false
            rlSearch.isFocusableInTouchMode = true
            recycleViewUtil?.onDataLoaded(ArrayList<Any>(historyBeans))
        }
        hideSoftInputFromWindow(edSearch)
    }

    private fun initListRecycler() {
        // Vertical scrolling is disabled for this list's own layout manager.
        val layoutManager = object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        recyclerview.layoutManager = layoutManager
        adapter = LawsuitAdapter(this, ArrayList<Any>(),3,6)
        recycleViewUtil = RecycleViewUtil<Any>(null, recyclerview, adapter, false
        ) { curr, all -> }
        adapter!!.setOnItemClickListener { view, pos ->
            AnalyticsEvents.trackCorporateLawDetails( "")
            // Items are the LawEyesRecordBean rows passed in by onResume. Opening one does not
            // call saveHistoryData, so the history order stays unchanged.
            val bean = adapter!!.dataList[pos] as LawEyesRecordBean
            val bundle = Bundle()
            bundle.putString("cid", bean.cid)
            bundle.putString("compName", bean.compName)
            readyGo(CompanyLawEyesDetailAcy::class.java, bundle)
        }
    }

    override fun initPresenter(): LawEyesContract.Presenter {
        return LawEyesPresenter(this,this)
    }

    override fun showCompanyInfo(value: LawEyesCompanyInfoReps?) {
        TODO("not implemented")
    }

    override fun showMessage(value: String?) { //企业联想
        // A null reply or an empty result returns early and leaves the previous suggestions,
        // lookups and popup as they were.
        val bean = JsonUtils.getGson().fromJson<EciBean>(value, object : TypeToken<EciBean>() {}.type)
        if (bean == null || StringUtils.isListEmpty(bean.result)) return
        eciAdapter?.removeAll()
        // All three lookups are cleared and refilled index-aligned with the adapter items, so
        // positions and names from older replies cannot mix in.
        cids.clear()
        strings.clear()
        companyInfo.clear()
        val num = bean.result.size
        for (i in 0 until num) {
            cids.add(bean.result[i].name)
            strings.add(bean.result[i].keyNo)
            companyInfo.put(bean.result[i].name, bean.result[i].keyNo)
        }
        eciAdapter?.addAll(bean.result)
        // The popup is anchored under edSearch and is shown again on each non-empty reply.
        mCustomPopWindow?.showAsDropDown(edSearch)
    }

    override fun showCaseInfo(value: LawEyesCaseInfoReps?) {
        TODO("not implemented")
    }

    override fun showStatistics(value: LawEyesTongJiReps?) {
    }

    override fun showWarning(value: String?) {
        TODO("not implemented")
    }

    override fun showCompanyNotFound(value: String?) {
        TODO("not implemented")
    }

    override fun showCompanyError(value: String?) {
        TODO("not implemented")
    }

    override fun showCourtList(value: String?) {

    }

    override fun showNotice(value: String?) {

    }

    private fun requestHttp() {
        // The length check uses the untrimmed text and the query trims it, so "a " passes the
        // check and sends "a".
        if (StringUtils.isStringEmpty(edSearch.text.toString()) || edSearch.text.toString().length <= 1) {
            return
        }
        AppConfig.appChannel = edSearch.text.toString()
        mPresenter?.queryCompanyDetail(edSearch.text.toString().trim { it <= ' ' })
    }

    //输入关键字，关联详情
    inner class CompanySearchTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }
}
