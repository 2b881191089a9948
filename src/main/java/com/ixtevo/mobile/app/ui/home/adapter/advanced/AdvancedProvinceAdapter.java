/*
 * Backs a RecyclerView for a hierarchical region picker in which each AdvancedProvinceBean row
 * shows a label and a three-state select icon. bindDataViewHolder counts the selected descendants,
 * sets the icon to all, some or none, and stores the all-selected result back into the bean with
 * setChildAllSelected. The level decides which name field is shown and which background applies.
 * Both taps are forwarded to the AdvancedProvinceListener, which owns the selection changes and
 * the refresh.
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
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedProvinceBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class AdvancedProvinceAdapter extends BaseSimpleAdapt<AdvancedProvinceBean> {


    /**
     * May be null; both click handlers check it first.
     */
    private AdvancedProvinceListener listener;

    public AdvancedProvinceAdapter(Context context, List<AdvancedProvinceBean> dataList, AdvancedProvinceListener listener) {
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
        AdvancedProvinceBean industryBean = dataList.get(position);
        //全选对应的图标
        if (!StringUtils.isListEmpty(industryBean.getContent())) {
            //全选有对应的子集
            int contentSize = 0;
            // Total descendants: level 2 counts its children, and level 1 counts children plus
            // grandchildren. For example, 3 children holding 4, 5 and 6 entries give 3 + 15 = 18.
            // Other levels leave 0.
            if (industryBean.getLevel()==2) {
                contentSize = industryBean.getContent().size();

            } else if (industryBean.getLevel()==1) {
                int parentContentSize = 0;
                for (AdvancedProvinceBean childIndus : industryBean.getContent()) {
                    // Each child's content list must be non-null here, because its size is read
                    // directly.
                    parentContentSize = parentContentSize + childIndus.getContent().size();
                }

                contentSize = industryBean.getContent().size() + parentContentSize;
            }


            // Counts the selected entries over the same set: children, plus grandchildren at level
            // 1.
            int childAllSelectedCount = 0;

            for (int m = 0; m < industryBean.getContent().size(); m++) {
                if (industryBean.getContent().get(m).isSelect()) {
                    childAllSelectedCount++;
                }

                if (industryBean.getLevel()==1) {
                    for (int k = 0; k < industryBean.getContent().get(m).getContent().size(); k++) {
                        if (industryBean.getContent().get(m).getContent().get(k).isSelect()) {
                            childAllSelectedCount++;
                        }
                    }
                }

            }

            // With the total of 18 above, 18 selected gives the all icon, 1 to 17 the partial
            // icon, and 0 or any count above 18 the empty icon.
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
        // The level picks the label: province for level 1, city for level 2, district otherwise.
        // Only levels 1 and 2 set a background, and the clicked level 1 shade matches the
        // unclicked level 2 one.
        if (industryBean.getLevel()==1){
            viewHolder.name.setText(industryBean.getProvince());
            if (industryBean.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }else if (industryBean.getLevel()==2){
            viewHolder.name.setText(industryBean.getCity());
            if (industryBean.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#EBEFF2"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            }
        }else {
            viewHolder.name.setText(industryBean.getDistrict());
        }

        // Here the icon tap goes to onSelectStatusClick and the row tap goes to onItemClick, each
        // with the bean and its bound position.
        viewHolder.selectStatus.setOnClickListener(view -> {

            if (listener != null) {
                listener.onSelectStatusClick(industryBean, position);
            }
        });
        viewHolder.itemView.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemClick(industryBean, position);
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
