/*
 * Binds one enterprise-detail dimension bean into a title plus a four-column grid of its items,
 * and sends item taps to the ItemClickListener given by the owner. setData first settles
 * visibility. An empty item list hides everything. The "历史信息" project gets a VIP drawable on its
 * title, and when UserStatusHelper reports no valid VIP sign, a VIP icon is shown in place of the
 * grid. setupItemList then builds a new RecyclerArrayAdapter of BusinessInformationItemViewHolder
 * cells on every bind, attaches the tap rules, and fills it with the bean's items.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.decoration.GridDecoration;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

/**
 * 企业详情 item VH
 */
public class CompanyDetailItemViewHolder extends BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean> {
    /**
     * Kept for the title drawable and as the context of the inner grid and its adapter.
     */
    private Activity activity;
    private TextView titleView;
    private RecyclerView itemList;
    private ImageView vipIcon;

    /**
     * May be null; every call site checks it before use.
     */
    private ItemClickListener listener;

    public CompanyDetailItemViewHolder(ViewGroup parent, Activity activity, ItemClickListener clickListener) {
        super(parent, R.layout.item_company_detail);
        this.listener = clickListener;
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.titleName);
        itemList = $(R.id.itemList);
        vipIcon = $(R.id.iv_no_vip);
    }

    @Override
    public void setData(EnterpriseResponse.EciDimensionCountVOBean data) {
        super.setData(data);
        // A null bean returns before any view is touched, so the views keep whatever the previous
        // bind left.
        if (StringUtils.isNull(data))
            return;
        // With no items the title, grid and VIP icon are hidden and the rest of the binding is
        // skipped; a later bound bean with items makes the title visible again.
        if (StringUtils.isListEmpty(data.getItems())) {
            titleView.setVisibility(View.GONE);
            vipIcon.setVisibility(View.GONE);
            itemList.setVisibility(View.GONE);
            return;
        }
        // Each view is reset to its default state because the holder is rebound for other beans;
        // only the 历史信息 branch below changes it.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(data.getProjectName());
        vipIcon.setVisibility(View.GONE);
        itemList.setVisibility(View.VISIBLE);
        if (data.getProjectName().equals("历史信息")) {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, activity.getDrawable(R.drawable.ic_enterprise_vip), null);
            // For a non-VIP user on this project, the icon replaces the grid; the grid is still
            // populated further down, only hidden.
            if (!UserStatusHelper.isVipSignValid()) {
                vipIcon.setVisibility(View.VISIBLE);
                itemList.setVisibility(View.GONE);
            }
        } else {
            // Clears the end drawable so a holder last bound to 历史信息 does not keep the VIP badge.
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        vipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Tapping the VIP icon passes a synthetic ItemsBean built from "未开通VIP",
                    // "need_spend_money" and "9999" rather than a grid item.
                    listener.onItemSelected(new EnterpriseResponse.EciDimensionCountVOBean.ItemsBean("未开通VIP", "need_spend_money", "9999"));
                }
            }
        });
        setupItemList(activity, itemList, data.getItems(), data.getProjectName());
    }

    private void setupItemList(
            Activity activity,
            RecyclerView view,
            List<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> dataList,
            String projectName) {
        // Vertical scrolling is disabled, so the grid never scrolls on its own. Six items lay out
        // as two rows, one of 4 and one of 2.
        view.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // the holder is rebound on recycling, so the divider is added only once
        if (view.getItemDecorationCount() == 0) {
            view.addItemDecoration(new GridDecoration(ScreenUtil.dip2px(1), ScreenUtil.dip2px(1), Color.parseColor("#F8FAFC")));
        }
        // A new adapter is created on every bind, and each cell holder receives the current
        // projectName.
        RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> adapter = new RecyclerArrayAdapter(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BusinessInformationItemViewHolder(parent, activity, projectName);
            }
        };
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // An item counts as having data when either value or history is non-empty and not "0".
            // Example: value "0" with history "2" takes this branch.
            if ((!TextUtils.isEmpty(adapter.getItem(position).getValue())
                    && !"0".equals(adapter.getItem(position).getValue()))
                    || (!TextUtils.isEmpty(adapter.getItem(position).getHistory())
                    && !"0".equals(adapter.getItem(position).getHistory()))) {
                // With privilege "1", the item is forwarded and, for four codes, a
                // VIP_function_click event is tracked; other privileges are only forwarded.
                if ("1".equals(adapter.getItem(position).getPrivilege())) {
                    if (null != listener) {
                        listener.onItemSelected(adapter.getItem(position));
                    }
                    switch (adapter.getItem(position).getCode()) {
                        case "final_beneficiary":
                            AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "最终受益人", "VIP_function");
                            break;
                        case "holding_shares":
                            AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "控股企业", "VIP_function");
                            break;
                        case "finance_dynamic":
                            AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "财产线索", "VIP_function");
                            break;
                        case "judgement_doc":
                            AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "司法案件", "VIP_function");
                            break;
                        default:
                            break;
                    }
                } else {
                    if (null != listener) {
                        listener.onItemSelected(adapter.getItem(position));
                    }
                }
            } else {
                // Items without data are still forwarded for these four codes; any other code
                // shows the "暂无信息" toast.
                if ("finance_dynamic".equals(adapter.getItem(position).getCode())
                        || "individual_business".equals(adapter.getItem(position).getCode())
                        || "liability_company".equals(adapter.getItem(position).getCode())
                        || "sole_company".equals(adapter.getItem(position).getCode())) {
                    if (null != listener) {
                        listener.onItemSelected(adapter.getItem(position));
                    }
                } else {
                    ToastHelper2.showToast("暂无信息");
                }
                if ("empum".equals(adapter.getItem(position).getCode())) {
                    ToastHelper2.showToast("暂无信息");
                }
            }
        });
        // Clearing before addAll leaves the adapter holding exactly the items of dataList.
        adapter.clear();
        adapter.addAll(dataList);
    }

    public interface ItemClickListener {
        void onItemSelected(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item);
    }
}
