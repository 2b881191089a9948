/*
 * Shows reward amounts from WinCoinProductBean entries as selectable price tags. Each row is
 * inflated from item_reword into an AiQaViewHolder whose tvAmt ButterKnife fills.
 * bindDataViewHolder writes the amount and colours it by the bean's checked flag.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.model.WinCoinProductBean;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.List;

public class RewordAdapter extends BaseSimpleAdapt<WinCoinProductBean> {
    public RewordAdapter(Context mContext, List mData) {
        super(mContext, mData);
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reword, parent, false);
        return new AiQaViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiQaViewHolder viewHolder = (AiQaViewHolder) holder;
        // The amount goes through BigDecimal so that trailing zeros are dropped without scientific
        // notation. For example, 10.50 shows "10.5元", and 20.00 becomes 2E+1 after
        // stripTrailingZeros but prints as "20元".
        viewHolder.tvAmt.setText(BigDecimal.valueOf(dataList.get(position).getCostAmt().doubleValue()).stripTrailingZeros().toPlainString() + "元");
        if (dataList.get(position).isChecked()) {
            // A checked item gets a solid orange background and white text. An unchecked one gets
            // the same orange at low alpha (0x1a) with orange text. Both branches set both
            // colours, so recycled holders restyle correctly.
            viewHolder.tvAmt.getHelper().setBackgroundColorNormal(Color.parseColor("#FE7431"));
            viewHolder.tvAmt.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.tvAmt.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFE7431"));
            viewHolder.tvAmt.setTextColor(Color.parseColor("#FE7431"));
        }
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The empty state is a bare View, so an empty list shows nothing.
        View view = new View(getContext());
      return new SimpleViewHolder(view);
    }


    static class AiQaViewHolder extends BaseViewHolder {
        @BindView(R.id.tvAmt)
        RTextView tvAmt;
        AiQaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
