/*
 * Shows a paged, pull-to-refresh list of demands waiting for a response, fetched from
 * ApiService.getLawyerCustomerPage ten items at a time. Every query goes through queryPage, which
 * reads the shared pageNum field. onResume and onRefresh reset it to 1 so the list is replaced,
 * while the adapter's load-more listener increments it so results are appended. Each response also
 * updates the title with the total count and switches between the list and an empty layout.
 * Tapping a row opens LawyerXqDetailAcy with that row's legalCustomerServiceId under the key "id".
 */
package com.ixtevo.mobile.app.ui.home.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.R.id.time
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.lib.R.id.content
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.enums.LegalServiceEnums
import com.ixtevo.mobile.app.ui.home.bean.LawyerXqReps
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.ClassicsHeader
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.netease.nim.uikit.R.id.emptyDesc
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.rxbus.RxTransformers
import com.ruffian.library.widget.RTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class LawyerXqListAcy : BaseActivity<IBasePresenter>(), OnRefreshListener {
    /**
     * Built in initView and null until then, which is why every later use goes through a safe
     * call.
     */
    var brokerAdapter: BaseQuickAdapter<LawyerXqReps, BaseViewHolder>? = null
    /**
     * One-based page sent by the next queryPage call; refresh, resume, load-more and the failure
     * handler all write it.
     */
    private var pageNum = 1
    /**
     * Sent to the server as the page size and also compared with each response to decide whether
     * more pages exist.
     */
    private val pageSize = 10
    /**
     * Initial backing list handed to the adapter when it is constructed.
     */
    var brokerList = mutableListOf<LawyerXqReps>()


    override fun initView() {
        findViewById<TextView>(R.id.tv_middle).setText("待响应需求")
        findViewById<TextView>(R.id.back).setOnClickListener { this.finish() }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setHeaderHeight(48f)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // The divider colour is fully transparent and 12 dp tall, so it only adds spacing between
        // rows.
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerDecoration(
                Color.parseColor("#00000000"),
                ScreenUtil.dip2px(12f),
                0,
                0
            )
        )
        brokerAdapter = object : BaseQuickAdapter<LawyerXqReps, BaseViewHolder>(
            R.layout.item_lawer_xq, brokerList
        ) {
            override fun convert(helper: BaseViewHolder, item: LawyerXqReps) {
                helper.setText(
                    R.id.title,
                    LegalServiceEnums.XqEnum.getStrByCode(item.serviceType))
                helper.setText(time, "发布于：" + item.publishTime)
                helper.setText(content, item.serviceDesc)
                helper.setText(R.id.source, "来源：" + item.companyName)
                val mannerTag: TextView = helper.getView<RTextView>(R.id.tag)
                val timeoutRow = helper.getView<LinearLayout>(R.id.llycs)
                // A manner of 1 or 2 picks a tag text, and any other value hides the tag. Every
                // branch sets visibility explicitly because recycled row views keep whatever the
                // previous row set.
                if (item.manner == 1) {
                    mannerTag.setText("态度:以和为贵")
                    mannerTag.setVisibility(View.VISIBLE)
                } else if (item.manner == 2) {
                    mannerTag.setText("态度:态度强硬")
                    mannerTag.setVisibility(View.VISIBLE)
                } else {
                    mannerTag.visibility = View.GONE
                }
                // The timeout row appears only for a positive responseTimeout; zero or a negative
                // value hides it, for the same recycling reason.
                if (item.responseTimeout > 0) {
                    timeoutRow.setVisibility(View.VISIBLE)
                } else {
                    timeoutRow.setVisibility(View.GONE)
                }

            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = brokerAdapter
        // Load-more advances pageNum before querying; if that request fails, onFailure recomputes
        // it.
        brokerAdapter?.setOnLoadMoreListener {
            pageNum++
            queryPage()
        }
        //给adapter设置点击事件监听
        brokerAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                var bundle: Bundle = Bundle()
                // If the position has no item, the bundle is sent on without an id.
                brokerAdapter?.getItem(i)?.let {
                    bundle.putLong("id", it.legalCustomerServiceId)
                }
                readyGo(LawyerXqDetailAcy::class.java,bundle)
            }
        })


    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.acy_lawyer_xq_list
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh restarts from the first page, so the response replaces the list instead
        // of appending to it.
        pageNum = 1
        queryPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list after returning from the detail
        // screen.
        pageNum = 1
        queryPage()
    }

    private fun queryPage() {
        HttpClientManager.getInstance().getService(ApiService::class.java)
            .getLawyerCustomerPage(1, pageNum, pageSize)
            .compose(
                RxTransformers.singleIoToMain()
            )
            .subscribe(object : HttpObserver<BaseBodyBean<LawyerXqReps>>() {
                override fun onDataCallback(bean: BaseBodyBean<LawyerXqReps>?) {
                    // Both the refresh and load-more indicators are closed first, whatever the
                    // response holds.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    brokerAdapter?.loadMoreComplete()
                    if (bean != null) {
                        // A zero total shows the plain title; otherwise the count is appended, so
                        // a total of 23 gives 待响应需求 (23).
                        if (bean.totalNum == 0) {
                            findViewById<TextView>(R.id.tv_middle).setText("待响应需求")
                        } else {
                            findViewById<TextView>(R.id.tv_middle).setText("待响应需求" + " (" +
                                    bean.totalNum + ")"
                            )
                        }
                        // Page 1 either replaces the data or, when the list is empty, hides the
                        // refresh layout and shows the empty layout with its message. Later pages
                        // only append non-empty results.
                        if (pageNum == 1) {
                            if (!StringUtils.isListEmpty(bean.dataList)) {
                                brokerAdapter?.setNewData(bean.dataList)
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                                    View.VISIBLE
                                findViewById<View>(R.id.broker_empty_layout).visibility = View.GONE


                            } else {
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                                    View.GONE
                                findViewById<View>(R.id.broker_empty_layout).visibility =
                                    View.VISIBLE
                                findViewById<View>(R.id.broker_empty_layout).findViewById<TextView>(
                                    emptyDesc).text = "暂无待响应需求"
                            }
                        } else {
                            if (!StringUtils.isListEmpty(bean.dataList)) {
                                brokerAdapter?.addData(bean.dataList)
                            }
                        }
                        // Load-more stays enabled only when a full page came back. With pageSize
                        // 10, ten items keep it on, while seven items mark the last page and turn
                        // it off.
                        brokerAdapter?.setEnableLoadMore(
                            bean.dataList.size == pageSize)

                    }
                }

                override fun onNullDataCallBack() {

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors go through the same handler as failures, with an empty error code.
                    onFailure(e, "")
                }

                // A failed request, or no network, shows the network error, closes both
                // indicators and sets the page number back to the pages shown, so the next
                // load-more asks for the same page again.
                override fun onFailure(t: Throwable, errorCode: String) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    brokerAdapter?.loadMoreFail()
                    // Example: with 25 rows shown this sets 2, so the next load-more asks for page
                    // 3 again. With 5 rows the floor of 1 applies.
                    pageNum = maxOf(1, (brokerAdapter?.data?.size ?: 0) / pageSize)
                    showNetWorkError()
                }
            })
    }
}
