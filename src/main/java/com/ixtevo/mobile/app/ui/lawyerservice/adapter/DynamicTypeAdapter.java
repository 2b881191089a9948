/*
 * Renders a two-level list of selectable dynamic types. Each row shows the type's key, a
 * select-state icon (all, some or none) and a background colour chosen by level and clicked state.
 * Taps on the icon and on the row are passed to DynamicTypeListener together with the item and its
 * position. Binding also writes childAllSelected back into parent beans, so the selection summary
 * lives in the data rather than only on screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class DynamicTypeAdapter extends BaseSimpleAdapt<DynamicTypesBean> {

    private DynamicTypeListener listener;

    /**
     * The raw list is read back as DynamicTypesBean elements in bindDataViewHolder.
     */
    public DynamicTypeAdapter(Context context, List list, DynamicTypeListener listener) {
        super(context, list);
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advanced_industry, parent, false);
        return new IndustryViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // An empty footer at least 200 px tall leaves blank space below the last row.
        view.setMinimumHeight(200);
        return new BaseSimpleAdapt.SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndustryViewHolder viewHolder = (IndustryViewHolder) holder;
        DynamicTypesBean item = dataList.get(position);
        viewHolder.name.setText(item.getKey());
        // Items with children get a state summarised from how many children are selected; leaf
        // items just mirror their own isSelect flag.
        if (!StringUtils.isListEmpty(item.getChild())) {
            int count = 0;
            // The all-selected target count is the child count only for level "1" items; for
            // example, with 4 children, 4 selected shows the all icon, 2 shows the partial icon
            // and 0 shows the empty icon.
            if ("1".equals(item.getLevel())) {
                count = item.getChild().size();
            }
            int select = 0;
            for (DynamicTypesBean e : item.getChild()) {
                if (e.isSelect()) {
                    select += 1;
                }
            }
            if (select == count) {
                item.setChildAllSelected(true);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else if (select < count && select != 0) {
                item.setChildAllSelected(false);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_some);
            } else {
                item.setChildAllSelected(false);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }
        } else {
            if (item.isSelect()) {
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else {
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }
        }

        // Colours are chosen by level: a level "1" row turns light when clicked, and a level "2"
        // row goes one shade darker when clicked.
        if ("1".equals(item.getLevel())) {
            if(item.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if ("2".equals(item.getLevel())) {
            if (item.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#EBEFF2"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            }
        }

        // Listeners are attached again on every bind and capture this bind's item and position; a
        // null listener makes taps do nothing.
        viewHolder.selectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTypeClick(item, position);
            }
        });
        // A plain tap on the whole row is reported through onTypeLongClick.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTypeLongClick(item, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = new View(getContext());
        return new BaseSimpleAdapt.SimpleViewHolder(view);
    }

    /**
     * ButterKnife.bind fills the two annotated fields through the generated binding class.
     */
    static class IndustryViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.selectStatus)
        ImageView selectStatus;

        IndustryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
