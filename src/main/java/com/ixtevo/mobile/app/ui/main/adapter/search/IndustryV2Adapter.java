/*
 * Shows a list of IndustryBeanV2 rows in a BaseSimpleAdapt, with separate holders for item, empty
 * and loading rows. Item rows come from item_industry with ButterKnife-bound views.
 * bindDataViewHolder writes the name, then colors the row with the scheme chosen by the type
 * passed to the constructor. Types 2 and 3 share one scheme, and type 4 takes the text-only
 * scheme. Each bean's checked flag only picks between a scheme's selected and unselected colors.
 */
package com.ixtevo.mobile.app.ui.main.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.boss.IndustryBeanV2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class IndustryV2Adapter extends BaseSimpleAdapt<IndustryBeanV2> {
    /**
     * Fixed at construction. 1 to 4 choose schemes, and any other value sets only the name text.
     */
    private int type;

    public IndustryV2Adapter(Context mContext, List<IndustryBeanV2> list, int type) {
        super(mContext, list);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the parent lays out the view when the holder is attached.
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
        return new EmptyViewHolder(emptyView);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View boosListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_industry, parent, false);

        return new IndustryViewHolder(boosListItem);
    }
    @Override
    public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent) {
        // A content-free placeholder at least 200 pixels tall, built from the adapter's context.
        View view = new View(getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }



    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        //设置数据
        IndustryViewHolder viewHolder= (IndustryViewHolder) holder;
        // The holder cast above assumes only item holders are bound here. position must be a valid
        // index into dataList, or get throws.
        IndustryBeanV2 industry=dataList.get(position);
        viewHolder.name.setText(industry.getName());


        // Cases that color the background set it in both branches, so a recycled row cannot keep
        // an earlier bean's state.
        switch (type) {
            // Scheme 1 uses a white row when unchecked and a light tint when checked.
            case 1:
                if (!industry.isChecked()) {
                    viewHolder.name.setTextColor(Color.parseColor("#242A32"));
                    viewHolder.rl_parent.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    viewHolder.name.setTextColor(Color.parseColor("#0265D9"));
                    viewHolder.rl_parent.setBackgroundColor(Color.parseColor("#F2F6F9"));
                }
               viewHolder.line.setBackgroundColor(Color.parseColor("#F2F6F9"));
                break;
            // Types 2 and 3 fall through to the same tinted scheme. The text color set first is
            // overwritten in both branches.
            case 2:
            case 3:
                viewHolder.name.setTextColor(Color.parseColor("#242A32"));
                if (!industry.isChecked()) {
                    viewHolder.name.setTextColor(Color.parseColor("#242A32"));
                    viewHolder.rl_parent.setBackgroundColor(Color.parseColor("#F2F6F9"));
                } else {
                    viewHolder.name.setTextColor(Color.parseColor("#0265D9"));
                    viewHolder.rl_parent.setBackgroundColor(Color.parseColor("#EBEFF2"));
                }
                viewHolder.line.setBackgroundColor(Color.parseColor("#F2F6F9"));

                break;
            // Type 4 recolors only the text and divider. rl_parent keeps the background its layout
            // defines.
            case 4:
                if (!industry.isChecked()) {
                    viewHolder.name.setTextColor(Color.parseColor("#242A32"));
                } else {
                    viewHolder.name.setTextColor(Color.parseColor("#0265D9"));
                }
                viewHolder.line.setBackgroundColor(Color.parseColor("#F2F6F9"));
                break;
            // Unknown types bind the name only.
            default:
                break;
        }

    }

    /**
     * Package-private fields let the binding class assign them. ButterKnife.bind fills them and
     * throws if item_industry lacks any of the three views.
     */
    static class IndustryViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.rl_parent)
        RelativeLayout rl_parent;

        IndustryViewHolder(View view) {
            super(view);
           ButterKnife.bind(this,view);
        }
    }
    /**
     * Wraps the item_empty view and declares no bound fields.
     */
    static class EmptyViewHolder extends BaseViewHolder {
        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
