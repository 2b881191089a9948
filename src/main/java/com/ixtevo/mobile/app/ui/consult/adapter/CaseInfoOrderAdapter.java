/*
 * Lists information service fee orders. Each row shows the order number, time, amount and a status
 * label whose color and buttons depend on the status. Rows are inflated from item_case_info_order
 * and filled in bindDataViewHolder from the entry at that position. The list is typed as Object,
 * so every entry must be a CaseInfoOrderBean or the cast fails.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.CaseInfoOrderBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class CaseInfoOrderAdapter extends BaseSimpleAdapt<Object> {

    public CaseInfoOrderAdapter(Context mContext, List datas) {
        super(mContext, datas);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_info_order,
                parent, false);
        return new CaseInfoOrderViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is never recycled. A status outside 1 to 3, which the switch does not handle,
        // therefore shows the views as inflated rather than as they were set for another row.
        holder.setIsRecyclable(false);
        CaseInfoOrderViewHolder vh = (CaseInfoOrderViewHolder) holder;
        CaseInfoOrderBean bean = (CaseInfoOrderBean) dataList.get(position);
        vh.bianhaoNo.setText("信息服务费编号 " + bean.getInformationOrderId());
        vh.time.setText(bean.getInformationOrderTimeStr());
        vh.money.setText("¥" + bean.getInformationOrderMoneyStr());
        // Statuses 1 and 3 both show the pay button and hide detail, and differ only in label and
        // color (#1775FF versus #F4504D). Status 2 does the reverse and uses grey #BDBFC1.
        switch (bean.getInformationOrderStatus()) {
            case 1:
                vh.status.setText("待支付");
                vh.pay.setVisibility(View.VISIBLE);
                vh.detail.setVisibility(View.GONE);
                vh.status.setTextColor(Color.parseColor("#1775FF"));
                break;
            case 2://已完成
                vh.status.setText("已完成");
                vh.pay.setVisibility(View.GONE);
                vh.detail.setVisibility(View.VISIBLE);
                vh.status.setTextColor(Color.parseColor("#BDBFC1"));
                break;
            case 3:
                vh.status.setText("已逾期");
                vh.pay.setVisibility(View.VISIBLE);
                vh.detail.setVisibility(View.GONE);
                vh.status.setTextColor(Color.parseColor("#F4504D"));
                break;
        }
    }

    static class CaseInfoOrderViewHolder extends BaseViewHolder {
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.bianhaoNo)
        TextView bianhaoNo;
        @BindView(R.id.detail)
        RTextView detail;
        @BindView(R.id.pay)
        RTextView pay;

        CaseInfoOrderViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // CaseInfoOrderAdapter$CaseInfoOrderViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
