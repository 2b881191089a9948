/*
 * Shows the monthly ranking for one medal: a list of lawyers' scores fetched ten at a time from
 * getScoreList, and an optional bottom card with one lawyer's own score from getLawyerScore.
 * initData reads the month, medal icon and lawyer id from the intent extras, fills the header's
 * date text, builds the list adapter, then starts the first page request and the lawyer request.
 * pageNum is the state the paging shares: the load-more listener raises it before calling
 * reloadTrendData, the response uses it to choose between replacing and appending rows, and the
 * failure paths lower it again. Hiding the top bar's view opens a popup with the selection rules.
 */
package com.ixtevo.mobile.app.ui.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.ui.LawyerNavigator
import com.ixtevo.mobile.app.ui.me.bean.LawyerServiceDataResp
import com.ixtevo.mobile.app.ui.me.bean.MedalTrendResp
import com.ixtevo.mobile.app.utils.DateUtils
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.CircleImageView
import com.ixtevo.mobile.app.widget.CustomPopupWindow
import com.ixtevo.mobile.app.widget.view.TopBar
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.HttpClientManager
import com.minevan.base.rxbus.RxTransformers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MedalTrendActivity : BaseActivity<IBasePresenter>() {
    /**
     * Month in "yyyyMM" form. It sets the header text and is sent to both requests.
     */
    var month = "0"
    var pic: String = ""
    /**
     * When this stays null the bottom card is hidden and no lawyer request is made.
     */
    var lawyerId: String? = null
    /**
     * Starting list handed to the adapter; later pages are added through the adapter's setNewData
     * and addData.
     */
    var medalList: MutableList<MedalTrendResp> = ArrayList()
    var trendAdapter: BaseQuickAdapter<MedalTrendResp, BaseViewHolder>? = null
    /**
     * One-based page index for getScoreList. It goes up before each load-more request and back
     * down when that request fails or returns no data.
     */
    var pageNum = 1

    override fun initContentView(): Int {
        return R.layout.activity_medal_trend
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initData() {
        // Used both as the default month and to detect whether the shown month is the current one.
        val currentNow = DateUtils.formatDate(Date(), "yyyyMM")
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            month = bundle.getString(MONTH, currentNow)
            pic = bundle.getString(PIC, "")
            lawyerId = bundle.getString(LAWYER_ID, null)
        }

        // Calendar.MONTH is zero-based, so 1 is added when the month is printed.
        val date: Date = DateUtils.parseDate(month, "yyyyMM")
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = date
        val theMonth = calendar[Calendar.MONTH]
        val maxDay = calendar.getActualMaximum(Calendar.DATE)
        // For the current month the status icon shows and the text names the last day. For
        // "202403" that is theMonth 2 and maxDay 31, giving "3月31 日完成评选".
        if (month == currentNow) {
            findViewById<View>(R.id.medal_trend_iv_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.medal_trend_tv_month).text = "${theMonth + 1}月${maxDay} 日完成评选"
        } else {
            findViewById<View>(R.id.medal_trend_iv_status).visibility = View.GONE
            // For a past month the text shows the whole range. For "202402" this is "2月1日 -
            // 2月29日", since getActualMaximum gives 29 in that leap year.
            val minDay = calendar.getMinimum(Calendar.DAY_OF_MONTH)
            findViewById<TextView>(R.id.medal_trend_tv_month).text = "${theMonth + 1}月${minDay}日 - ${theMonth + 1}月${maxDay}日"
        }
        ImageLoader2.loadImage(this, pic, findViewById(R.id.medal_trend_iv_icon),
            R.drawable.icon_medal_default)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(this))
        // Pull-to-refresh and the layout's own load-more stay off. Paging runs through the
        // adapter's load-more listener set further down.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)

        val emptyView = findViewById<View>(R.id.medal_empty_layout)

        // The empty-state text view comes from a layout in the com.netease.nim.uikit package, so
        // its id is taken from that R class.
        val tvEmpty: TextView = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc)
        tvEmpty.text = "暂无获得勋章"
        tvEmpty.setTextColor(tvEmpty.getResources().getColor(R.color.color_242a32))

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        // Each row binds one MedalTrendResp. Ranks 1 to 3 show a medal image and hide the number,
        // and any other rank shows the number as text.
        trendAdapter = object :
            BaseQuickAdapter<MedalTrendResp, BaseViewHolder>(R.layout.item_medal_trend, medalList) {
            override fun convert(helper: BaseViewHolder, item: MedalTrendResp?) {
                item?.run {
                    // Every branch sets both rank views, because recycled holders keep the
                    // visibility left by the row they showed before.
                    when (item.scoreRannking) {
                        1 -> {
                            helper.setVisible(R.id.item_trend_iv_rank, true)
                            helper.setVisible(R.id.item_trend_tv_rank, false)
                            helper.setImageResource(R.id.item_trend_iv_rank, R.drawable.icon_month_rank_1)
                        }
                        2 -> {
                            helper.setVisible(R.id.item_trend_iv_rank, true)
                            helper.setImageResource(R.id.item_trend_iv_rank, R.drawable.icon_month_rank_2)
                            helper.setVisible(R.id.item_trend_tv_rank, false)
                        }
                        3 -> {
                            helper.setVisible(R.id.item_trend_iv_rank, true)
                            helper.setImageResource(R.id.item_trend_iv_rank, R.drawable.icon_month_rank_3)
                            helper.setVisible(R.id.item_trend_tv_rank, false)
                        }
                        else -> {
                            helper.setVisible(R.id.item_trend_iv_rank, false)
                            val rank = helper.getView<TextView>(R.id.item_trend_tv_rank)
                            rank?.apply {
                                visibility = View.VISIBLE
                                text = "${scoreRannking}"
                            }
                        }
                    }
                    val avatar = helper.getView<CircleImageView>(R.id.item_trend_iv_avatar)
                    avatar?.run {
                        ImageLoader2.loadImage(this@MedalTrendActivity, "${item.avatar}", this, R.drawable.icon_default_lawyer)
                    }
                    val name = helper.getView<TextView>(R.id.item_trend_tv_name)
                    name?.run {
                        text = "${userName} 律师"
                    }
                    val firm = helper.getView<TextView>(R.id.item_trend_tv_firm)
                    firm?.run {
                        text = "${province} ${currLawFirm}"
                    }
                    val value = helper.getView<TextView>(R.id.item_trend_tv_value)
                    value?.run {
                        text = "${score}分"
                    }
                }
                helper.addOnClickListener(R.id.item_trend_iv_avatar)
            }
        }
        // Tapping a row opens that lawyer's match detail with the source tag "trend".
        trendAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                adapter?.getItem(position)?.run {
                    LawyerNavigator.startLawyerMatchDetail(this@MedalTrendActivity, (this as MedalTrendResp).userName, "${this.lawyerUserId}", "trend")
                }
            }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = trendAdapter
        // Called when the list scrolls to its end. It asks for the next page, and onDataCallback
        // then appends the rows.
        trendAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageNum += 1
            reloadTrendData()
        }, findViewById<RecyclerView>(R.id.recyclerview))

        // Both requests start together and neither waits for the other. The list and the bottom
        // card are updated on their own.
        reloadTrendData()

        getLawyerData()
    }

    private fun getLawyerData() {
        // Without a lawyer id there is no personal score to show, so the card is hidden and no
        // request is sent.
        if (lawyerId == null) {
            findViewById<View>(R.id.medal_trend_bottom_root).visibility = View.GONE
        } else {
            HttpClientManager.getInstance().getService(ApiService::class.java)
                .getLawyerScore(month, lawyerId)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(object : HttpObserver<LawyerServiceDataResp?>() {
                    override fun onDataCallback(data: LawyerServiceDataResp?) {
                        // A null body, a failed request and the null-data callback all end the
                        // same way, with the bottom card hidden.
                        data?.run {
                            // The bottom card reuses the list item's ids, so its views are looked up inside it
                            val bottomRoot = findViewById<View>(R.id.medal_trend_bottom_root)
                            bottomRoot.visibility = View.VISIBLE
                            bottomRoot.findViewById<TextView>(R.id.item_trend_tv_value).text = "${score}分"
                            val tvRank = bottomRoot.findViewById<TextView>(R.id.item_trend_tv_rank)
                            val ivRank = bottomRoot.findViewById<ImageView>(R.id.item_trend_iv_rank)
                            // Same rank display as the list rows: a medal image for 1 to 3 and the
                            // number as text for any other rank.
                            when (scoreRannking) {
                                1 -> {
                                    tvRank.visibility = View.GONE
                                    ivRank?.visibility = View.VISIBLE
                                    ivRank?.setImageResource(R.drawable.icon_month_rank_1)
                                }
                                2 -> {
                                    tvRank.visibility = View.GONE
                                    ivRank?.visibility = View.VISIBLE
                                    ivRank?.setImageResource(R.drawable.icon_month_rank_2)
                                }
                                3 -> {
                                    tvRank.visibility = View.GONE
                                    ivRank?.visibility = View.VISIBLE
                                    ivRank?.setImageResource(R.drawable.icon_month_rank_3)
                                }
                                else -> {
                                    tvRank?.visibility = View.VISIBLE
                                    tvRank?.text = "${scoreRannking}"
                                    ivRank.visibility = View.GONE
                                }
                            }
                            val avatar = bottomRoot.findViewById<ImageView>(R.id.item_trend_iv_avatar)
                            // The card's avatar opens the same detail screen as a tap on a list
                            // row.
                            avatar.setOnClickListener {
                                LawyerNavigator.startLawyerMatchDetail(this@MedalTrendActivity, userName, lawyerUserId, "trend")
                            }
                            ImageLoader2.loadImage(this@MedalTrendActivity, "${this.avatar}", avatar,
                                R.drawable.icon_default_lawyer)
                            bottomRoot.findViewById<TextView>(R.id.item_trend_tv_name).text = "${userName} 律师"
                            bottomRoot.findViewById<TextView>(R.id.item_trend_tv_firm).text = "${province} ${currLawFirm}"
                        } ?: kotlin.run {
                            findViewById<View>(R.id.medal_trend_bottom_root).visibility = View.GONE
                        }
                    }

                    override fun onFailure(throwable: Throwable?, message: String?) {
                        findViewById<View>(R.id.medal_trend_bottom_root).visibility = View.GONE
                    }

                    override fun onNullDataCallBack() {
                        findViewById<View>(R.id.medal_trend_bottom_root).visibility = View.GONE
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun reloadTrendData() {
        HttpClientManager.getInstance().getService(ApiService::class.java)
            .getScoreList(month, pageNum, 10)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<BaseBodyBean<MedalTrendResp>>() {
                override fun onDataCallback(data: BaseBodyBean<MedalTrendResp>?) {
                    // Both the refresh and load-more indicators are finished before the body is
                    // checked, so neither keeps spinning when the body is null.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    trendAdapter?.loadMoreComplete()
                    data?.run {
                        // Qualified so that it reads the activity's page counter and not a member
                        // of the response, which is the receiver inside run.
                        if (this@MedalTrendActivity.pageNum == 1) {
                            // On the first page, data replaces the list and shows it, while an
                            // empty result shows the empty layout instead of the list.
                            if (!StringUtils.isListEmpty(this.dataList)) {
                                trendAdapter?.setNewData(this.dataList)
                                findViewById<View>(R.id.medal_empty_layout).visibility = View.GONE
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                            } else {
                                findViewById<View>(R.id.medal_empty_layout).visibility = View.VISIBLE
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
                            }
                        } else {
                            // Later pages always keep the list visible. An empty later page adds
                            // nothing, and the line below then turns load-more off.
                            findViewById<View>(R.id.medal_empty_layout).visibility = View.GONE
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                            if (!StringUtils.isListEmpty(this.dataList)) {
                                trendAdapter?.addData(this.dataList)
                            }
                        }
                        // A full page of 10 means more rows may follow. For example, 10 rows keep
                        // load-more on, and 7 rows turn it off, so the listener is not called
                        // again.
                        trendAdapter?.setEnableLoadMore(this.dataList.size == 10)
                    }
                }

                // The page index is lowered so that the next load-more asks for the same page
                // again.
                override fun onFailure(throwable: Throwable?, message: String?) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    trendAdapter?.loadMoreComplete()
                    pageNum -= 1
                }

                override fun onNullDataCallBack() {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    trendAdapter?.loadMoreComplete()
                    pageNum -= 1
                }
            })
    }

    override fun initView() {
        findViewById<TopBar>(R.id.topBar).setTopBarCallback(object : TopBarCallbacks() {
            // Hiding the top bar's view is what opens the rules popup.
            override fun onViewHidden(v: View?) {
                showRegularView()
            }
        })
    }

    private fun showRegularView() {
        // Reuses a general description dialog layout: the title is set to the rules heading, the
        // text area is shown and the image is hidden.
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_multians_desc, null)
        (view.findViewById<View>(com.netease.nim.uikit.R.id.topBar) as TextView).text = "评选规则"
        (view.findViewById<View>(R.id.pop_tv_content) as TextView).text =
            view.findViewById<View>(R.id.pop_tv_content).context.getString(R.string.string_medal_regular)
        view.findViewById<View>(R.id.pop_tv_content).visibility = View.VISIBLE
        view.findViewById<View>(R.id.ivImage).visibility = View.GONE
        val popupWindow = CustomPopupWindow.Builder(this)
            .setContentView(view)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusable(true)
            .setBackgroundAlpha(0.7f)
            .setAnimationStyle(R.style.pop_win_anim_style)
            .build()
            .showAtLocation(findViewById<SmartRefreshLayout>(R.id.refreshLayout), Gravity.BOTTOM, 0, 0)
        // The close button can only be wired after build() and showAtLocation, because it needs
        // the popup that they return.
        view.findViewById<View>(com.netease.nim.uikit.R.id.close).setOnClickListener { popupWindow.dismiss() }
    }

    /**
     * Keys for the intent extras that initData reads. The month is expected in "yyyyMM" form.
     */
    companion object {
        const val MONTH = "month"
        const val PIC = "pic"
        const val LAWYER_ID = "lawyerId"
    }
}
