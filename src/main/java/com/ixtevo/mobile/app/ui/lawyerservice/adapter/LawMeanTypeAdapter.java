/*
 * Shows each MenuEntity in a RecyclerView grid cell inflated from item_gridview, with its title
 * and an icon. The icon is a drawable looked up at runtime by the name held in the entity's ico.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;

import java.util.List;

/**
 * The tool grid: one cell per menu entry, its drawable (named by ico) over its title.
 */
public class LawMeanTypeAdapter extends BaseSimpleAdapt<MenuEntity> {

    public LawMeanTypeAdapter(Context context, List<MenuEntity> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // dataList comes from BaseSimpleAdapt and holds the list passed to the constructor.
        MenuEntity menu = dataList.get(position);
        ImageView img = holder.itemView.findViewById(R.id.iv_gridview);
        TextView tv = holder.itemView.findViewById(R.id.tv_gridview);
        tv.setText(menu.getTitle());
        Context context = holder.itemView.getContext();
        // getIdentifier resolves the drawable from its name string at bind time and returns 0 when
        // no drawable has that name.
        img.setImageResource(context.getResources().getIdentifier(menu.getIco(), "drawable", context.getPackageName()));
    }
}
