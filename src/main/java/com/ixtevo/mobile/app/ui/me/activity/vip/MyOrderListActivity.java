/*
 * Shows the user's orders one page at a time and opens an order's detail on tap. initData asks the
 * presenter for page 1 and the footer asks for each following page. Every answer comes back
 * through showOrderPage, which appends the rows and stops paging at the first short page. There is
 * no refresh or reset, so pageNo only grows for the life of the screen.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.me.activity.adapter.OrderItemViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：我的订单. The user's orders, a page at a time; a row opens its detail.
 */
public class MyOrderListActivity extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {

    /**
     * Rows per page; a page with fewer rows than this ends paging.
     */
    private static final int PAGE_SIZE = 20;
    private RecyclerArrayAdapter<OrderListBean> adapter;
    /**
     * 1-based number of the last page requested.
     */
    private int pageNo = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(this, this);
    }

    @Override
    protected void initView() {
        ((TopBar) findViewById(R.id.topBar)).setTv_middle("我的订单");
        EasyRecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<OrderListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderItemViewHolder(parent, MyOrderListActivity.this);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Pre-increment, so after the first page the footer asks for page 2, then 3, and
                // so on.
                mPresenter.queryOrderList(++pageNo, PAGE_SIZE);
            }

            @Override
            public void onMoreClick() {
            }
        });
        // Shown once stopMore has been called.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the whole row bean under the key bean, not an id.
            bundle.putSerializable("bean", adapter.getItem(position));
            readyGo(MyOrderDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        // The first request, sent while pageNo is still 1.
        mPresenter.queryOrderList(pageNo, PAGE_SIZE);
    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> result) {
        List<OrderListBean> rows = result == null || result.getDataList() == null ? new ArrayList<>() : result.getDataList();
        adapter.addAll(rows);
        if (rows.size() < PAGE_SIZE) {
            adapter.stopMore();
        }
    }

    /**
     * This screen only lists orders, so the rest of the WinCoinView callbacks are left empty.
     */
    @Override
    public void showPayResponse(PayAliResponse result) {
    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean result) {
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> result) {
    }

    @Override
    public void showBindResult(Object result) {
    }

    @Override
    public void showAliBindInfo(AliBindInfoBean result) {
    }

    @Override
    public void showAliStatus(String result) {
    }

    @Override
    public void showUserInfo(LocalUserInfo result) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean result) {
    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> result) {
    }

    @Override
    public void showInviteResult(Object result) {
    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> result) {
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> result) {
    }

    @Override
    public void showOrderDetail(OrderListBean result) {
    }
}
