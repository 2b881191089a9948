/*
 * Backs a RecyclerView for a hierarchical industry picker, where each AdvancedIndustryBean row
 * shows a name and a three-state select icon. bindDataViewHolder counts how many descendants are
 * selected and sets the icon to all, some or none. It also writes the all-selected result back
 * into the bean through setChildAllSelected, so binding updates the model too. Rows are tinted by
 * rank and click state. Both taps go to the AdvancedIndustryListener, which must change selection
 * and refresh the list.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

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
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class AdvancedIndustryAdapter extends BaseSimpleAdapt<AdvancedIndustryBean> {


    /**
     * May be null; both click handlers check it first.
     */
    private AdvancedIndustryListener listener;

    public AdvancedIndustryAdapter(Context context, List<AdvancedIndustryBean> dataList, AdvancedIndustryListener listener) {
        super(context, dataList);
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
        view.setMinimumHeight(200);

        return new SimpleViewHolder(view);

    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The empty state is a bare view, so an empty list shows nothing.
        View view = new View(getContext());
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {

        IndustryViewHolder viewHolder = (IndustryViewHolder) holder;
        AdvancedIndustryBean industryBean = dataList.get(position);
        viewHolder.name.setText(industryBean.getName());
        //全选对应的图标
        if (!StringUtils.isListEmpty(industryBean.getContent())) {
            // Total of selectable descendants: a rank 2 row counts its children, and a rank 1 row
            // counts children plus grandchildren. For example, a rank 1 row with two children
            // holding 3 and 2 items gives 2 + 3 + 2 = 7. Any other rank leaves 0.
            int contentSize = 0;
            if (industryBean.getRank() == 2) {
                contentSize = industryBean.getContent().size();

            } else if (industryBean.getRank() == 1) {
                int parentContentSize = 0;
                for (AdvancedIndustryBean childIndus : industryBean.getContent()) {
                    // Each child's content list must be non-null here, since its size is read
                    // directly.
                    parentContentSize = parentContentSize + childIndus.getContent().size();
                }

                contentSize = industryBean.getContent().size() + parentContentSize;
            }


            // Counts the selected entries over the same set: direct children, plus their children
            // when the rank is 1.
            int childAllSelectedCount = 0;

            for (int m = 0; m < industryBean.getContent().size(); m++) {
                if (industryBean.getContent().get(m).isSelect()) {
                    childAllSelectedCount++;
                }

                if (industryBean.getRank() == 1) {
                    for (int k = 0; k < industryBean.getContent().get(m).getContent().size(); k++) {
                        if (industryBean.getContent().get(m).getContent().get(k).isSelect()) {
                            childAllSelectedCount++;
                        }
                    }
                }

            }


            // With the total of 7 above, 7 selected shows the all icon, 1 to 6 the partial icon
            // and 0 the empty icon; a count above the total also shows empty.
            if (childAllSelectedCount == contentSize) {
                industryBean.setChildAllSelected(true);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else if (childAllSelectedCount < contentSize) {

                if (childAllSelectedCount == 0) {
                    industryBean.setChildAllSelected(false);
                    viewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
                } else {
                    industryBean.setChildAllSelected(false);
                    viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_some);
                }

            } else {
                industryBean.setChildAllSelected(false);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);

            }
        } else {
            //没有子级，按自身选中状态显示

            if (industryBean.isSelect()) {
                // The childAllSelected flag is left untouched for rows without children.
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else {
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }

        }

        // The background depends on rank and isClicked; the clicked rank 1 shade is the same as
        // the unclicked rank 2 shade.
        if (industryBean.getRank() == 1) {
            if (industryBean.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (industryBean.getRank() == 2) {
            if (industryBean.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#EBEFF2"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            }
        }
        // Tapping the icon calls onItemClick, and tapping the row calls onSelectStatusClick; both
        // pass the bean and its bound position.
        viewHolder.selectStatus.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemClick(industryBean, position);
            }
        });
        viewHolder.itemView.setOnClickListener(view -> {

            if (listener != null) {
                listener.onSelectStatusClick(industryBean, position);
            }
        });
    }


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
