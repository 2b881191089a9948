/*
 * Shows one OrganInfo per row, inflated from item_organ2: name, a labelled phone line and a
 * labelled address line. Views are looked up again on every bind rather than held in the holder.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;

import java.util.List;

/**
 * Organisation search results: name, phone and address of each organisation.
 */
public class OrganInfoAdapter extends BaseSimpleAdapt<OrganInfo> {

    public OrganInfoAdapter(Context context, List<OrganInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated with the parent's layout params and left unattached for
        // RecyclerView to add.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organ2, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each text is set with its label prefix; string concatenation prints a null value as
        // "null".
        OrganInfo organInfo = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(organInfo.getOrgName());
        ((TextView) holder.itemView.findViewById(R.id.tvPhone)).setText("联系电话：" + organInfo.getTels());
        ((TextView) holder.itemView.findViewById(R.id.tvLocation)).setText("地址：" + organInfo.getAddress());
    }
}
