/*
 * Lets the user look up an enterprise by name. Each edit in edSearch schedules a keyword query 500
 * ms later, the presenter's reply arrives in queryVisitByKeyword, and the returned names fill a
 * drop-down popup under rlSearch. Picking a name copies it into the field and takes its keyNo from
 * the parallel keyNos list. The search button then opens LawEnterpriseDetailActivity with the name
 * and that keyNo. The text watcher and the popup click share isSearch and keyNo, so filling the
 * field from a suggestion does not start a new search.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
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
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.JsonUtils
import kotlinx.android.synthetic.main.activity_lawsuit_xinxi_create.*

class LawsuitXinxiCreateActivity : BaseActivity<VisitContract.VisitPresenter>(), VisitContract.VisitView {

    // Created without a looper argument, so it posts to the thread that builds the activity; it is
    // used only to delay and cancel the search task.
    private val mHandler = Handler()
    // One reused Runnable instance, so removeCallbacks can cancel the pending search before a new
    // one is posted.
    private val mSearchTask: CompanySearchTask = CompanySearchTask()
    // Set only when a suggestion is picked and cleared by any searching edit, so it stays null
    // when the name was typed by hand.
    var keyNo: String? = null
    private var mCustomPopWindow: CustomPopWindow? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    // False only between a suggestion click and the text change its setText causes; that change
    // skips the search and sets this back to true.
    private var isSearch = true
    // Index i holds the keyNo of adapter item i; both are refilled together in
    // queryVisitByKeyword.
    var keyNos: MutableList<String> = ArrayList()



    override fun initContentView(): Int {
        return R.layout.activity_lawsuit_xinxi_create
    }

    override fun initPresenter(): VisitContract.VisitPresenter {
        return LawsuitPresenter(this, this)
    }

    override fun initView() {
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each non-empty edit restarts a 500 ms timer, so typing "abc" quickly sends one query
            // for "abc" rather than three.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    if (isSearch) {
                        keyNo = null
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    isSearch = true
                }
            }
        })



        initPopWindow()

        tv_Search.setOnClickListener {
            // Trimmed length must exceed 2: "ab " trims to 2 characters and does nothing, while
            // "abc" opens the detail screen.
            if (edSearch.text.trim().length > 2) {
                val bundle = Bundle()
                bundle.putString("compName", edSearch.text.toString())
                bundle.putString("keyNo", keyNo)
                readyGo(LawEnterpriseDetailActivity::class.java, bundle)
                showKeyboard(false)
            }
        }
    }


    private fun requestHttp() {
        // The raw text must be longer than 1 character; the query itself sends the trimmed text.
        if (StringUtils.isStringEmpty(edSearch.text.toString()) || edSearch.text.toString().length <= 1) return
        // Reset to an empty string in onDestroy.
        AppConfig.appChannel = edSearch.text.toString()

        mPresenter?.queryVisitByKeyword(edSearch.text.toString().trim { it <= ' ' })

    }
    /**
     * 搜索任务
     */
    inner class CompanySearchTask : Runnable {

        override fun run() {
            requestHttp()
        }
    }

    private fun initPopWindow() {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null)
        mCustomPopWindow = CustomPopWindow.Builder(this)
                .setView(view)
                .size(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f))
                .create()

        // Not focusable, so edSearch keeps input focus and the user can keep typing while
        // suggestions show.
        mCustomPopWindow?.getPopupWindow()?.isFocusable = false
        mCustomPopWindow?.getPopupWindow()?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = view.findViewById(R.id.easyRV)
        easyRecyclerView?.layoutManager = LinearLayoutManager(this)
        easyRecyclerView?.setAdapterWithProgress(object : RecyclerArrayAdapter<String>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                return CourtViewHolder(parent, this@LawsuitXinxiCreateActivity)
            }
        }.also { eciAdapter = it })

        eciAdapter?.setOnItemClickListener { position ->
            isSearch = false
            // This setText fires onTextChanged, which sees isSearch false and skips a new query.
            edSearch.setText(eciAdapter?.getItem(position))
            if (eciAdapter?.getItem(position) != null) {
                edSearch.setSelection(edSearch.text.toString().length)
            }
            // Relies on keyNos having the same order and size as the adapter items.
            keyNo = keyNos[position]
            showKeyboard(false)
            mCustomPopWindow?.dismiss()
        }


    }


    override fun showUploadResult(result: String?) {
        TODO("not implemented")
    }

    override fun showSearchHint(result: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the value requestHttp stored in AppConfig.appChannel.
        AppConfig.appChannel = ""
    }

    override fun showVisitCheckInfo(visitCheckInfoBean: VisitCheckInfoBean?) {
    }

    override fun showVisitCheckList(check_list: ArrayList<VisitCheckList>?) {
        TODO("not implemented")
    }

    //涉诉企业查询

    override fun queryVisitByKeyword(result: String?) {
        // A null bean or an empty result returns early, leaving the previous suggestions and popup
        // state unchanged.
        val bean = JsonUtils.getGson().fromJson<EciBean>(result, EciBeanTypeToken().type)
        if (bean != null) {
            if (StringUtils.isListEmpty(bean.result)) {
                return
            }
        } else {
            return
        }
        // Both lists are cleared together so indices stay aligned for the click handler.
        eciAdapter?.removeAll()
        keyNos.clear()
        val list = ArrayList<String>()
        var i = 0
        val count = bean.result.size
        while (i < count) {
            list.add(bean.result[i].name)
            keyNos.add(bean.result[i].keyNo)
            i++
        }
        eciAdapter?.addAll(list)
        // Shows the popup anchored under the search row each time a non-empty result arrives.
        mCustomPopWindow?.showAsDropDown(rlSearch)

    }

    override fun showWenshuList(check_list: ArrayList<WenshuBean>?) {
    }

    override fun showChairList(check_list: ArrayList<ChairBean>?) {
    }
}
