/*
 * Shows one of two fixed menus in a two-column grid, chosen by the "type" intent extra: the query
 * list for 1, or the calculator list for any other value. initView builds recycleViewUtil around
 * the adapter, and initData then hands the filled mData to it. That hand-off is the only way
 * entries reach the adapter, so if initData runs while recycleViewUtil is still null, the ?. call
 * skips the load and the grid stays empty. A tap reads the entry back from the adapter, logs its
 * title by type, and opens it.
 */
package com.ixtevo.mobile.app.ui.main.activity.tool

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawMeanTypeAdapter
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity
import com.ixtevo.mobile.app.utils.AnalyticsEvents
import com.ixtevo.mobile.app.utils.AppHelper
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.minevan.base.core.activity.BaseWithDialogActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.util.TextViewHelper

/**
 * home 工具箱
 */
class HomeToolActivity : BaseWithDialogActivity<IBasePresenter?>() {

    /**
     * Stays null until initView creates it.
     */
    private var recycleViewUtil: RecycleViewUtil<MenuEntity>? = null

    /**
     * Entries are only ever appended here, never cleared.
     */
    private val mData =  ArrayList<MenuEntity>()

    /**
     * The adapter starts empty and receives entries only through recycleViewUtil.
     */
    private val adapter by lazy { LawMeanTypeAdapter(this, ArrayList()) }
    /**
     * A missing extra reads as 1, so the query menu is shown by default.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }

    override fun initData() {
        super.initData()
        // With type 1, fifteen query entries are added; with any other type, for example 2, the
        // seven calculator entries are added instead.
        if (type == 1) {
            mData.add(MenuEntity("0", "查公司", "icon_laycgs"))
            mData.add(MenuEntity("23", "查案例", "icon_laycal"))
            mData.add(MenuEntity("24", "查法规", "icon_laycfg"))
            mData.add(MenuEntity("3", "查老板", "ic_layclb"))
            mData.add(MenuEntity("39", "企业法眼", "ic_qyfy"))
            mData.add(MenuEntity("5", "找财产", "icon_layzcc"))
            mData.add(MenuEntity("6", "找债权", "icon_layzzq"))
            mData.add(MenuEntity("4", "搜律师", "icon_laycdfls"))
            mData.add(MenuEntity("30", "查机构", "icon_laysfjg"))
            mData.add(MenuEntity("2", "查风险", "ic_laycfx"))
            mData.add(MenuEntity("12", "查司法优势", "ic_laycsfys"))
            mData.add(MenuEntity("34", "类案检索", "ic_laylajs"))
            mData.add(MenuEntity("35", "查失信限高", "ic_laycsxxg"))
            mData.add(MenuEntity("37", "司法大数据", "ic_laycsifaanjian"))
            mData.add(MenuEntity("38", "司法拍卖", "ic_laysfpm"))
        } else {
            mData.add(MenuEntity("20", "诉讼费计算", "icon_layssfjs"))
            mData.add(MenuEntity("21", "律师费计算", "icon_laylsfjs"))
            mData.add(MenuEntity("28", "天数计算", "icon_laytsjs"))
            mData.add(MenuEntity("22", "利息计算", "icon_laylxjs"))
            mData.add(MenuEntity("29", "工伤赔偿", "icon_laygspc"))
            mData.add(MenuEntity("31", "经济补偿", "icon_jjbcjsq"))
            mData.add(MenuEntity("32", "滞纳金", "icon_znjjsq"))
        }
        recycleViewUtil?.onDataLoaded(mData)
    }

    override fun initContentView(): Int {
        return R.layout.activity_home_tool
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }

        // Vertical scrolling is turned off, so the grid never scrolls by itself. With two columns,
        // the fifteen query entries fill eight rows, and the last row holds one item.
        val gridLayoutManager = object: GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = gridLayoutManager

        // Page requests from this helper go to onLoadPage, which ignores them, so mData is the
        // whole menu.
        recycleViewUtil = RecycleViewUtil<MenuEntity>(
            null,
            findViewById<RecyclerView>(R.id.recyclerView),
            adapter,false
        ) { currentPage: Int, pageSize: Int -> onLoadPage(currentPage,pageSize) }
        adapter.setOnItemClickListener {
                view: View?, position: Int -> onItemClick(view,position)
        }

        if (type == 1) {
            findViewById<ImageView>(R.id.ivBg).setImageResource(R.drawable.bg_tool_cxgj)
            findViewById<TextView>(R.id.tvTitle).text = "大数据查询"
            findViewById<TextView>(R.id.tvInfo).text ="公司\u3163案例\u3163法规\u3163律师\u3163机构"
        } else {
            // Only the background changes here, so the title and info text keep the layout's
            // values. The separator dimming below still runs on that info text.
            findViewById<ImageView>(R.id.ivBg).setImageResource(R.drawable.bg_tool_jsq)
        }

        // dim the separators in the info line
        findViewById<TextView>(R.id.tvInfo).text = TextViewHelper.buildHighlightSpan(
            Color.parseColor("#4Dffffff"),
            findViewById<TextView>(R.id.tvInfo).text.toString(),
            "\u3163"
        )
    }

    /**
     * Page load requests have no effect on this screen.
     */
    private fun onLoadPage(currentPage: Int, pageSize: Int) {

    }

    private fun onItemClick(view: View?, position: Int) {
        if (type == 1) {
            // The position indexes adapter.dataList, not mData, so it only matches the row once
            // recycleViewUtil has pushed mData into the adapter.
            AnalyticsEvents.trackBigDataClick(adapter.dataList[position].title)
        } else {
            AnalyticsEvents.trackCalculatorClick(adapter.dataList[position].title)
        }
        // The same position indexes dataList again to pick the entry that is opened.
        AppHelper.openMenuEntry(this, adapter.dataList[position])
    }

    private fun onCloseClick(view: View) {
        // Closing just finishes the activity, with no result set.
        finish()
    }
}
