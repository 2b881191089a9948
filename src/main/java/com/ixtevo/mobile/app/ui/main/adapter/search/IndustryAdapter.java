/*
 * Shows a list of IndustryBean rows in a BaseSimpleAdapt, with separate holders for item, empty
 * and loading rows. Each item row is inflated from item_industry and its views are bound through
 * ButterKnife. bindDataViewHolder writes the name, then applies one of three color schemes picked
 * by the type given to the constructor. The type never changes afterwards, so one adapter keeps
 * one look; each bean's checked flag only chooses between that scheme's selected and unselected
 * colors.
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
import com.ixtevo.mobile.app.ui.main.bean.boss.IndustryBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class IndustryAdapter extends BaseSimpleAdapt<IndustryBean> {
    /**
     * Style selector: 1, 2 and 3 choose color schemes. Any other value leaves the layout's colors
     * and sets only the name text.
     */
    private int type;

    public IndustryAdapter(Context mContext, List<IndustryBean> list, int type) {
        super(mContext, list);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent adds the view only when the holder is
        // attached.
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
        // A bare View with a 200-pixel minimum height, built from the adapter's context rather
        // than the parent's. It shows no content.
        View view = new View(getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }



    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        //设置数据
        IndustryViewHolder viewHolder= (IndustryViewHolder) holder;
        // The cast above assumes only item holders reach this method. position must index
        // dataList, or get throws.
        IndustryBean industry=dataList.get(position);
        viewHolder.name.setText(industry.getName());


        // Each case that colors the background sets it in both branches, so a recycled row never
        // keeps another bean's state.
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
            // Scheme 2 sits on tinted backgrounds. The text color set before the if is overwritten
            // in both branches.
            case 2:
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
            // Scheme 3 changes only the text color and divider, and leaves rl_parent's background
            // as the layout defines it.
            case 3:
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
     * The fields are package-private so the binding class can assign them. ButterKnife.bind fills
     * them in the constructor and throws if item_industry lacks any of the three views.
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
     * Wraps the item_empty view. It declares no bound fields.
     */
    static class EmptyViewHolder extends BaseViewHolder {
        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
