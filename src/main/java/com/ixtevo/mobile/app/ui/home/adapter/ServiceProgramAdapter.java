/*
 * Shows a tree of BasicServiceItemListBean entries as a flat list that expands and collapses in
 * place. Each item's level chooses its row kind: level 0 rows are expandable parents, level -1
 * rows are fixed entries, and all other levels are leaf rows whose name can be copied by long
 * press. Tapping a parent calls onItemClick, which inserts its direct children after it, or
 * onItemSelect, which removes the deeper rows that follow it. Both rewrite dataList and itemState
 * and then redraw the whole list, so positions captured at bind time stay current.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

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
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

public class ServiceProgramAdapter extends BaseSimpleAdapt<FsMeasureDetailReps.BasicServiceItemListBean> implements MeasureItemListener {

    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_ALT = 1;

    public ServiceProgramAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // View types 10, 11 and 12 come from getItemViewType. Types 10 and 11 get their own
        // layouts, and 12 or any other value falls through to the child layout.
        if (viewType == 10) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_service_program, parent, false);
            return new ServiceProgramViewHolder(itemView);
        } else {
            if (viewType == 11) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_service_program_self, parent, false);
                return new ServiceProgramViewHolder(itemView);
            }
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_program_child, parent, false);
        return new ServiceProgramViewHolder(itemView);
    }

    @Override
    public void onItemSelect(FsMeasureDetailReps.BasicServiceItemListBean description, int position) {
        // Only items with children can collapse. lastChildIndex starts at the last row, which
        // covers the case where every following row is deeper.
        if (description.getItemVOS() != null && description.getItemVOS().size() > 0) {
            int lastChildIndex = dataList.size() - 1;
            if (dataList.size() > position + 1) {
                for (int i = position + 1; i < dataList.size(); i++) {
                    // The first following row at the same or a shallower level ends the subtree.
                    // Example: with levels [0, 1, 2, 0] and position 0, the scan stops at index 3,
                    // so rows 1 and 2 are removed.
                    if (dataList.get(i).getLevel() <= dataList.get(position).getLevel()) {
                        lastChildIndex = i - 1;
                        break;
                    }
                }

                // Descendants are reset first, so a later expand, which inserts only direct
                // children, shows them all collapsed even though their own children were removed
                // here.
                collapseAll(dataList.get(position));
                // lastChildIndex equal to position means nothing follows to remove, so state and the list stay
                // untouched.
                if (lastChildIndex > position) {
                    // subList end is exclusive, so lastChildIndex + 1 removes through index lastChildIndex. Example:
                    // position 2, first shallower row at 6, removes 3 to 5.
                    dataList.subList(position + 1, lastChildIndex + 1).clear();
                    description.itemState = 0;
                    // A full data-set change is used rather than a range change, so every row
                    // rebinds with its new position.
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // The footer is a blank view at least 200 pixels high, which leaves space after the last
        // row.
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer types from the base class are returned unchanged. Only the default
        // data type is refined by level.
        int result = super.getItemViewType(position);
        if (!StringUtils.isListEmpty(dataList)) {
            if (result == VIEW_TYPE_DEFAULT) {
                // headerList.size() is subtracted to turn the adapter position into a dataList
                // index. Example: with one header, position 3 reads dataList index 2.
                int level = dataList.get(position - headerList.size()).getLevel();
                if (level == 0) {
                    return 10;
                } else if (-1 == level) {
                    return 11;
                } else {
                    return 12;
                }
            }
        }
        return result;
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceProgramViewHolder viewHolder = (ServiceProgramViewHolder) holder;
        FsMeasureDetailReps.BasicServiceItemListBean description = dataList.get(position);
        viewHolder.tvName.setText(description.getItemName());
        // Level 0 rows show their child count and an arrow, and the arrow icon and name colour
        // follow itemState: 0 means collapsed and 1 means expanded.
        if (getItemViewType(position) == 10) {
            if (!StringUtils.isListEmpty(description.getItemVOS())) {
                // Example: an item with three children shows "3". An item with a null or empty
                // child list shows blank text but still shows the arrow.
                viewHolder.tvNum.setText(description.getItemVOS().size() + "");
                viewHolder.iv_arraw.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvNum.setText("");
                viewHolder.iv_arraw.setVisibility(View.VISIBLE);
            }
            if (dataList.get(position).itemState == 0) {
                viewHolder.tvName.setTextColor(Color.parseColor("#64696E"));
                viewHolder.iv_arraw.setImageResource(R.drawable.icon_service_program_left);
            }else {
                viewHolder.tvName.setTextColor(Color.parseColor("#0265D9"));
                viewHolder.iv_arraw.setImageResource(R.drawable.icon_arraw_down_blue);
            }
            // The handler reads itemState when the tap happens, not at bind time, so it chooses
            // between expand and collapse from the current state.
            viewHolder.itemView.setOnClickListener(v -> {
                if (dataList.get(position).itemState == 0) {
                    onItemClick(description, position);
                } else {
                    onItemSelect(description, position);
                }
            });
        } else if (getItemViewType(position) == 11) {
            // Level -1 rows get a name that is disabled and not clickable, and no listeners.
            viewHolder.tvName.setClickable(false);
            viewHolder.tvName.setEnabled(false);
            viewHolder.iv_arraw.setVisibility(View.VISIBLE);
        } else {
            // Leaf rows copy their shown name on a long press. The toast appears only when
            // copyToClipboard reports success, and returning true consumes the long press so no
            // click follows.
            viewHolder.tvName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (AndroidUtils.copyToClipboard(ServiceProgramAdapter.this.getContext(), viewHolder.tvName.getText().toString())) {
                        ToastHelper2.showToast("该项目已复制到剪贴板");
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public void onItemClick(FsMeasureDetailReps.BasicServiceItemListBean description, int position) {
        if (description.getItemVOS() != null && description.getItemVOS().size() > 0) {
            // Only direct children are inserted, right after the parent. Grandchildren appear when
            // a child is expanded in turn.
            dataList.addAll(position + 1, description.getItemVOS());
            description.itemState = 1;
            notifyDataSetChanged();
        }
    }


    /**
     * Walks the whole subtree depth-first and sets itemState 0 on every descendant, but not on the
     * node itself. A null child list ends that branch.
     */
    private void collapseAll(FsMeasureDetailReps.BasicServiceItemListBean node) {
        if (node.getItemVOS() == null) {
            return;
        }
        for (FsMeasureDetailReps.BasicServiceItemListBean n : node.getItemVOS()) {
            n.itemState = 0;
            collapseAll(n);
        }
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the matching _ViewBinding class.
     */
    static class ServiceProgramViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.iv_arraw)
        ImageView iv_arraw;

        ServiceProgramViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
