/*
 * Shows a two-level condition list that can expand and collapse, kept in one flat data list where
 * parent and child entries sit side by side. The row type comes from each entry's class. Tapping a
 * parent row calls expand or collapse, which splice the parent's children into or out of the list
 * directly after it and then redraw all rows. A parent's item state doubles as its open flag: it
 * holds the parent type code when closed and the child type code when open. Binding reads this
 * flag to pick both the arrow icon and the next action.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionSource;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.minevan.base.util.TextViewHelper;

import java.util.List;

//弹出左边高级筛选列表
public class LeftConditionAdapter extends BaseSimpleAdapt<Object> implements LeftConditionListener {

    /**
     * Type codes for rows, also stored as a parent's item state: 10 marks the parent collapsed, 11
     * expanded.
     */
    private final int parentViewType = 10;
    private final int childViewType = 11;

    public LeftConditionAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == childViewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_condition_child, parent, false);
            return new LeftChildViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_condition_parent, parent, false);
        return new LeftParentViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(@Nullable ViewGroup parent) {
        // An empty list shows a blank view at least 200 pixels tall.
        View view = new View(getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only a base type of 0 (a data row) is refined; other base types pass through unchanged.
        // For data rows, the position is shifted by the header count to index the data list.
        int itemType = super.getItemViewType(position);
        if (!StringUtils.isListEmpty(dataList)) {
            if (itemType == 0) {
                int index = position - headerList.size();
                Object object = dataList.get(index);
                // Any entry that isn't a parent source is treated as a child row.
                if (object instanceof LeftConditionSource) {
                    return parentViewType;
                } else {
                    return childViewType;
                }
            }
        }
        return itemType;
    }

    @Override
    public void bindDataViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (parentViewType == getItemViewType(position)) {
            LeftConditionSource leftConditionSource = (LeftConditionSource) dataList.get(position);
            LeftParentViewHolder leftParentViewHolder = (LeftParentViewHolder) holder;
            leftParentViewHolder.parentName.setText(leftConditionSource.getParentName());
            // Arrow down while collapsed, arrow up otherwise.
            if (leftConditionSource.getItemState() == parentViewType) {
                TextViewHelper.setEndDrawable(leftParentViewHolder.parentName, R.drawable.icon_arrow_down);
            } else {
                TextViewHelper.setEndDrawable(leftParentViewHolder.parentName, R.drawable.icon_arrow_up);
            }
            // The captured position stays usable because each expand or collapse redraws all rows,
            // which rebinds this listener with fresh positions.
            leftParentViewHolder.itemView.setOnClickListener(v -> {
                if (leftConditionSource.getItemState() == parentViewType) {
                    expand(leftConditionSource, position);
                } else {
                    collapse(leftConditionSource, position);
                }

            });

        } else if (childViewType == getItemViewType(position)) {
            LeftConditionChildSource leftConditionChildSource = (LeftConditionChildSource) dataList.get(position);
            LeftChildViewHolder leftChildViewHolder = (LeftChildViewHolder) holder;
            leftChildViewHolder.childName.setText(leftConditionChildSource.getChildName());
            leftChildViewHolder.rl_child.setTag(leftConditionChildSource.getChildName());
            // Selected children get blue text on white; the others get grey text on a light grey
            // background.
            if (leftConditionChildSource.isSelected()) {
                leftChildViewHolder.childName.setTextColor(Color.parseColor("#1775FF"));
                leftChildViewHolder.childName.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                leftChildViewHolder.childName.setTextColor(Color.parseColor("#64696E"));
                leftChildViewHolder.childName.setBackgroundColor(Color.parseColor("#F2F3F4"));
            }

        }
    }

    @Override
    public void expand(LeftConditionSource item, int position) {
        // A parent with no children is left untouched, state included, so it never shows as
        // expanded.
        if (!StringUtils.isListEmpty(item.getChildSourceList())) {
            // Children go in right after the parent; for example, a parent at 2 with three
            // children fills positions 3 to 5.
            dataList.addAll(position + 1, item.getChildSourceList());
            item.setItemState(childViewType);
            notifyDataSetChanged();
        }
    }

    @Override
    public void collapse(LeftConditionSource item, int position) {
        if (item != null) {
            int size = dataList.size() - 1;
            item.setItemState(parentViewType);
            // Rows exist after the parent only if the last index is greater than its position; a
            // parent in the last row just has its state reset.
            if (size > position) {
                int innerSize = item.getChildSourceList().size();
                // This relies on the parent's children sitting together right after it, as expand
                // put them. Example: A at 0, expanded with c1 to c3, followed by B, gives size 4
                // minus 1 = 3 > 0. So subList(1, 4) is cleared, leaving A, B.
                dataList.subList(position + 1, innerSize + position + 1).clear();
                item.setItemState(parentViewType);
                notifyDataSetChanged();
            }
        }
    }


    static class LeftParentViewHolder extends BaseViewHolder {
        @BindView(R.id.parentName)
        TextView parentName;

        LeftParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class LeftChildViewHolder extends BaseViewHolder {
        @BindView(R.id.childName)
        TextView childName;
        @BindView(R.id.rl_child)
        RelativeLayout rl_child;

        LeftChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
