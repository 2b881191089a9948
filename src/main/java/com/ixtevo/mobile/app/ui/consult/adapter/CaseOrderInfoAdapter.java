/*
 * Lists the fee records of a cooperation as a chain of rows: the first row is the coupon entry and
 * the rest are fee payments. bindDataViewHolder chooses labels and visibility by position. Row 0
 * hides the discount and shows either the payment time or the creation time. Later rows show the
 * amount, payment time and discount. Every row except the last shows an arrow toward the next one.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class CaseOrderInfoAdapter extends BaseSimpleAdapt<CooperationDetailEntity.OrderBean> {

    public CaseOrderInfoAdapter(Context mContext, List datas) {
        super(mContext, datas);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // A bare View with no layout, so this holder displays nothing.
        View view = new View(getContext());
        return new BaseSimpleAdapt.SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_order,
                parent, false);
        return new CaseOrderInfoViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        CaseOrderInfoViewHolder vh = (CaseOrderInfoViewHolder) holder;
        CooperationDetailEntity.OrderBean bean = dataList.get(position);
        if (position == 0) {
            vh.tvOriType.setText("律师费优惠券");
            vh.llDiscountAmt.setVisibility(View.GONE);
            vh.discountAmt.setVisibility(View.GONE);
            // Zero as a BigDecimal. It is compared with compareTo, which ignores scale, so 0.00
            // counts as unpaid just like 0.
            BigDecimal paidAmount = new BigDecimal( 0 );
            if (bean.getOriAmt().compareTo(paidAmount) > 0) {
                vh.payTime.setText(bean.getPayTime());
                // stripTrailingZeros followed by toPlainString drops extra decimals without
                // switching to exponent form. For example, 100.00 becomes "100" and 12.50 becomes
                // "12.5" before the currency suffix is added.
                vh.oriAmt.setText(bean.getOriAmt().stripTrailingZeros().toPlainString() + "元");
                vh.timeDesc.setText("支付时间");
            } else {
                // With no positive amount, the row shows the creation time, a dash for the amount
                // and a matching time caption.
                vh.payTime.setText(bean.getTimeCreated());
                vh.oriAmt.setText("—");
                vh.timeDesc.setText("下单时间");
            }
        } else {
            vh.payTime.setText(bean.getPayTime());
            vh.oriAmt.setText(bean.getOriAmt().stripTrailingZeros().toPlainString() + "元");
            vh.tvOriType.setText("律师费");
            vh.timeDesc.setText("支付时间");

            // Both the container and the amount are made visible again, because a recycled holder
            // may have been used for row 0, which hid them.
            vh.llDiscountAmt.setVisibility(View.VISIBLE);
            vh.discountAmt.setVisibility(View.VISIBLE);
            vh.discountAmt.setText(bean.getDiscountAmt().stripTrailingZeros().toPlainString()  + "元");
        }

        // Example: with two records, row 0 shows the arrow and row 1 hides it.
        if(position == dataList.size() -1){
            vh.ivArrow.setVisibility(View.GONE);
        }else{
            vh.ivArrow.setVisibility(View.VISIBLE);
        }

    }

    static class CaseOrderInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.index)
        ImageView index;
        @BindView(R.id.tvOriType)
        TextView tvOriType;
        @BindView(R.id.oriAmt)
        TextView oriAmt;
        @BindView(R.id.payTime)
        TextView payTime;
        @BindView(R.id.discountAmt)
        TextView discountAmt;
        @BindView(R.id.llDiscountAmt)
        LinearLayout llDiscountAmt;
        @BindView(R.id.timeDesc)
        TextView timeDesc;
        @BindView(R.id.ivArrow)
        View ivArrow;

        CaseOrderInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
