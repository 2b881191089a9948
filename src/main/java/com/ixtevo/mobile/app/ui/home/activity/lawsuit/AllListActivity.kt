/*
 * Shows a paged, pull-to-refresh list whose content (visit records, documents or lectures) is
 * chosen by the integer "type" intent extra, which defaults to 4. initView reads that type before
 * initData builds the list, so the title, the presenter query for each page and the target of an
 * item click all branch on the same value. The presenter answers through the show* callbacks,
 * which hand each page to RecycleViewUtil. onResume reloads the list, and a network error reports
 * a null page.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.home.adapter.LawsuitAdapter
import com.ixtevo.mobile.app.ui.home.bean.ChairBean
import com.ixtevo.mobile.app.ui.home.bean.ShareDataBean
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean
import com.ixtevo.mobile.app.ui.home.contract.VisitContract.VisitPresenter
import com.ixtevo.mobile.app.ui.home.contract.VisitContract.VisitView
import com.ixtevo.mobile.app.ui.home.presenter.LawsuitPresenter
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.minevan.base.core.activity.BaseActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_all_list.*
import org.greenrobot.eventbus.EventBus

class AllListActivity : BaseActivity<VisitPresenter>(), VisitView {

    /**
     * Only 2, 3 and 4 are handled. Any other value leaves the title unset, sends no page query and
     * ignores item clicks.
     */
    private var infoType: Int = 0

    override fun initContentView(): Int {
        return R.layout.activity_all_list
    }

    override fun queryVisitByKeyword(text: String?) {
    }

    override fun showVisitCheckList(bean: ArrayList<VisitCheckList>?) {
        // Every list callback feeds the same loader. The cast to List<Any> lets one adapter hold
        // whichever bean type the current infoType produces, and a null list passes through as
        // null.
        recycleViewUtil?.onDataLoaded(bean as List<Any>?)
    }

    override fun showVisitCheckInfo(bean: VisitCheckInfoBean?) {
        TODO("not implemented")
    }

    override fun showWenshuList(bean: ArrayList<WenshuBean>?) {
        recycleViewUtil?.onDataLoaded(bean as List<Any>?)
    }

    override fun showChairList(bean: ArrayList<ChairBean>?) {
        recycleViewUtil?.onDataLoaded(bean as List<Any>?)
    }

    override fun showUploadResult(result: String?) {
        TODO("not implemented")
    }

    override fun initData() {
        super.initData()
        initListRecycler()
    }

    override fun initView() {
        // This must be set before initData runs, because initListRecycler passes infoType to the
        // adapter and captures it in the load and click lambdas.
        infoType = intent.getIntExtra("type", 4)

        when (infoType) {
            2 -> {
                topBar.setTv_middle("历史记录")
            }
            3 -> {
                topBar.setTv_middle("文书列表")
            }
            4 -> {
                topBar.setTv_middle("定期讲座")
            }
        }

    }

    override fun showSearchHint(countText: String?) {
        // Only the visit-record list shows the count. countText is parsed with toInt, so a
        // non-numeric value throws NumberFormatException.
        if (infoType == 2 && countText != null && countText.toInt() > 0) {
            tv_sum.visibility = View.VISIBLE
            tv_sum.text = "共有" + countText + "份拜访客户记录信息"
        }
    }


    private var recycleViewUtil: RecycleViewUtil<Any>? = null
    private var adapter: LawsuitAdapter? = null

    private fun initListRecycler() {
        if (dynamicRecycler != null) {
            dynamicRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
        adapter = LawsuitAdapter(this, ArrayList<Any>(), 3, infoType)
        // RecycleViewUtil calls this lambda with a page index and size whenever it needs a page.
        // The matching data arrives later through one of the show* callbacks.
        recycleViewUtil = RecycleViewUtil(
            pcf_refresh_layout,
            dynamicRecycler, adapter, true
        ) { pageIndex, pageSize ->
            when (infoType) {
                2 -> {
                    mPresenter?.queryVisitPage(pageIndex, pageSize)
                }
                3 -> {
                    mPresenter?.document(pageIndex, pageSize)
                }
                4 -> {
                    mPresenter?.lecture(pageIndex, pageSize)
                }

            }
        }

        // Each item is cast to the bean type that belongs to infoType, so the adapter's list must
        // hold only that type.
        adapter?.setOnItemClickListener { view, position ->
            val bundle = Bundle()
            when (infoType) {
                3 -> {
                    ImmerseWebViewActivity.startWithImmersion(
                        this,
                        "https://m.lawportal.example/wx-mobile//nolawsuit/wenshu.html?id=" + (adapter!!.dataList[position] as WenshuBean).documentId,
                        "", 8, true
                    )
                }
                4 -> {
                    val chairBean = adapter!!.dataList[position] as ChairBean
                    val webUrl =
                        "https://m.lawportal.example/wx-mobile//nolawsuit/chair.html?id=" + (adapter!!.dataList[position] as ChairBean).id
                    ImmerseWebViewActivity.startWithImmersion(this, webUrl, "", 0, true)
                    val shareUrl =
                        "https://m.lawportal.example/wx-mobile//nolawsuit/chair.html?type=share&id=" + chairBean.id
                    // The share data for the lecture page uses the same bean's id, name and start
                    // time, plus its picture URL with an image-resize query appended.
                    ImmerseWebViewActivity.setShareData(
                        ShareDataBean(
                            shareUrl, chairBean.name, "直播时间" + chairBean.startTime,
                            chairBean.picture + "?x-oss-process=image/resize,m_fill,h_200,w_200"
                        )
                    )
                }
                2 -> {
                    val visitCheckList = adapter!!.dataList[position] as VisitCheckList
                    // VisitCheckActivity receives the record id under the key "id".
                    bundle.putInt("id", visitCheckList.id)
                    readyGo(VisitCheckActivity::class.java, bundle)
                }
            }
        }
    }

    override fun initPresenter(): VisitPresenter {
        return LawsuitPresenter(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(AllListActivity::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes back to the foreground. The null check
        // covers a resume before initListRecycler has created the loader.
        if (recycleViewUtil != null) {
            recycleViewUtil!!.refresh()
        }
        MobclickAgent.onPageStart(AllListActivity::class.java.simpleName)
    }


    override fun showNetWorkError() {
        super.showNetWorkError()
        if (recycleViewUtil != null) {
            // Hands the loader a null page so that the failed request is finished as a load with
            // no data.
            recycleViewUtil?.onDataLoaded(null)
        }

    }
}
