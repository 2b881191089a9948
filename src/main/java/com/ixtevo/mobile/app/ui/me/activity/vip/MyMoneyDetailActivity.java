/*
 * Paged list of coin detail records with pull-to-refresh and load-more. pageNum, refreshing and
 * hasMore are shared by the refresh listener, the load-more footer and showCoinDetailPage. A
 * refresh resets to page 1 and replaces the list, each footer appearance asks for the next page,
 * and each reply either appends rows or ends paging. The first refresh, started in initData, uses
 * the adapter and refresh layout built by setupRecycler, which initView calls.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.MoneyItemViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的赢币明细
 */

public class MyMoneyDetailActivity extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView, OnRefreshListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.detailRecycler)
    EasyRecyclerView detailRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<WinCoinDetailBean> adapter;

    /**
     * One-based page index sent to queryCoinInfoDetail; set to 1 on refresh and raised by one
     * before each load-more request.
     */
    private int pageNum = 1;
    /**
     * Page size, also used to tell a full page from the last one.
     */
    private final int pageSize = 20;
    /**
     * Set only by showCoinDetailPage. It is false until the first non-empty page arrives, so if
     * the footer shows earlier, paging stops.
     */
    private boolean hasMore;

    /**
     * True while the awaited reply is for page 1. It decides whether a reply replaces the list or
     * is appended, and whether an empty reply shows the empty view or only stops load-more.
     */
    private boolean refreshing = true;

    private void setupRecycler() {
        //设置RecyclerView的布局LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        detailRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置下拉刷新和上划加载 头部的高度
        mRefreshLayout.setHeaderHeight(48);
        // Each row is built by MoneyItemViewHolder with this activity.
        adapter = new RecyclerArrayAdapter<WinCoinDetailBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MoneyItemViewHolder(parent,MyMoneyDetailActivity.this);
            }
        };
        detailRecycler.setAdapterWithProgress(adapter);
        // When the view_more footer appears, the next page is requested while hasMore holds;
        // otherwise paging is stopped.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageNum++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only marks the next reply as a load-more; it does not request a
                // page itself.
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // 设置Item点击事件
        adapter.setOnItemClickListener(position -> {
        });
    }

    private void showEmptyView() {
        // Ends the refresh spinner before replacing the list area with the empty layout.
        mRefreshLayout.finishRefresh();
        detailRecycler.setEmptyView(R.layout.case_center_empty_layout);
        detailRecycler.showEmpty();
        // The icon and prompt are looked up inside the empty layout set just above, so that layout
        // must contain emptyDesc and emptyIv.
        View emptyView = detailRecycler.getEmptyView();
        TextView emptyPromptView = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyPromptView.setText("暂无赢币明细");
    }


    private void requestHttp() {
        mPresenter.queryCoinInfoDetail(pageNum, pageSize);
    }


    @Override
    public void showOrderDetail(OrderListBean orderList) {

    }

    @Override
    public void showPayResponse(PayAliResponse response) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean assetCoin) {

    }


    @Override
    public void showCreatedOrder(WinCreateOrderBean winOrder) {

    }

    @Override
    public void showUserInfo(LocalUserInfo info) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> bodyItem) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> bodyItem) {

    }

    @Override
    public void showInviteResult(Object result) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> productList) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfoBean) {

    }

    @Override
    public void showAliStatus(String aliInfo) {

    }

    @Override
    public void showBindResult(Object bindResult) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> dataList) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> bodyBean) {
        // The refresh spinner is closed on every reply, empty or not.
        mRefreshLayout.finishRefresh();
        // A null body and an empty list are handled alike.
        if (bodyBean == null || StringUtils.isListEmpty(bodyBean.getDataList())) {
            if (refreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        } else {
            List<WinCoinDetailBean> list = bodyBean.getDataList();
            if (refreshing)
                adapter.clear();
            adapter.addAll(list);
            // A full page means more may follow. With pageSize 20, a reply of 20 rows keeps
            // hasMore true, and the next footer loads page 2; 13 rows sets it false, and the next
            // footer stops paging. A full last page costs one extra request, which comes back
            // empty and then stops load-more.
            hasMore = list.size() == pageSize;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through onRefresh with a null layout; the method never reads its
        // parameter.
        onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("赢币明细");
        setupRecycler();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_money_detail;
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(this, this);
    }

    @OnClick(R.id.ll_title_left)
    public void onViewClicked(View view) {
        // Only the title-left row is bound to this handler, and it closes the screen.
        if (view.getId() == R.id.ll_title_left) {
            finish();
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // detailRecycler and mRefreshLayout are bound and cleared together, so checking one covers
        // both. On error, both the spinner and the load-more footer are stopped.
        if (detailRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1 and marks the reply to replace the current rows.
        refreshing = true;
        pageNum = 1;
        requestHttp();
    }
}
