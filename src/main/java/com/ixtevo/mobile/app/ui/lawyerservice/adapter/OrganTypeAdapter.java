/*
 * Shows each OrganTypeBean's name in one cell of a grid, using the item_organ_text_type layout.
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
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganTypeBean;

import java.util.List;

/**
 * The organ home grid: one cell per organisation type, showing its name.
 */
public class OrganTypeAdapter extends BaseSimpleAdapt<OrganTypeBean> {

    public OrganTypeAdapter(Context context, List<OrganTypeBean> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching, and RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organ_text_type, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The name view is looked up again on every bind.
        TextView name = holder.itemView.findViewById(R.id.tv_organ_name);
        name.setText(dataList.get(position).getName());
    }
}
