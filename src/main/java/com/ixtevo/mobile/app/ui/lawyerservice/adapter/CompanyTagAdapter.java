/*
 * Shows a person's company-count tags as RTextView chips inflated from tabflow_person_tag, each
 * labelled with the bean's desc and count. The check flag on each bean picks the chip colours, so
 * selection changes by flipping that flag in the list and rebinding. The holder gets its name view
 * through ButterKnife.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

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
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * 人物详情tag列表适配器
 */
public class CompanyTagAdapter extends BaseSimpleAdapt<SearchPersonDetilsBean.CompanyCountsBean> {

    public CompanyTagAdapter(Context mContext, List<SearchPersonDetilsBean.CompanyCountsBean> listDatas) {
        super(mContext, listDatas);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.tabflow_person_tag, parent, false);
        return new CompanyTagViewHolder(inflate);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyTagViewHolder viewHolder = (CompanyTagViewHolder) holder;
        // dataList is the data list held by the base adapter.
        viewHolder.name.setText(this.dataList.get(position).getDesc() + " " + this.dataList.get(position).getCount());
        // Both branches set the text and the background colour, so a recycled chip never keeps the
        // other state. The checked background is the same blue as the text at alpha 0x1a.
        if (dataList.get(position).isCheck()) {
            viewHolder.name.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
            viewHolder.name.getHelper().setBackgroundColorNormal(Color.parseColor("#1a0265D9"));
        } else {
            viewHolder.name.getHelper().setTextColorNormal(Color.parseColor("#64696E"));
            viewHolder.name.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
        }
    }

    static class CompanyTagViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        RTextView name;

        CompanyTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
