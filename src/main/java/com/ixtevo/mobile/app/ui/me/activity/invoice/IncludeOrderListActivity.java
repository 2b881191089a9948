/*
 * Shows a read-only list of orders handed in by the caller and opens the detail screen for the
 * order that is tapped. start serializes the list into the intent under "orderList", and initView
 * reads it back under the same key. The rows are filled with OrderItemViewHolder, and a tap passes
 * the chosen bean to MyOrderDetailActivity under "bean".
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.adapter.OrderItemViewHolder;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 包含订单列表
 * 页面
 */
public class IncludeOrderListActivity extends BaseActivity {
    private RecyclerArrayAdapter<OrderListBean> adapter;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * Replaced in initView by the list carried in the intent.
     */
    private List<OrderListBean> orderList = new ArrayList<>();


    public static void start(Context context, List<OrderListBean> orderList) {
        Intent intent = new Intent(context, IncludeOrderListActivity.class);
        // The cast needs a list type that is Serializable, such as ArrayList; any other type
        // throws ClassCastException here.
        intent.putExtra("orderList", (Serializable) orderList);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The key must match the one used in start.
        orderList = (List<OrderListBean>) getIntent().getSerializableExtra("orderList");
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<OrderListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderItemViewHolder(parent, IncludeOrderListActivity.this);
            }
        });
        adapter.addAll(orderList);
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", adapter.getItem(position));
            readyGo(MyOrderDetailActivity.class, bundle);
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_include_order_list;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is created because every row comes from the intent and nothing is loaded.
        return null;
    }
}
