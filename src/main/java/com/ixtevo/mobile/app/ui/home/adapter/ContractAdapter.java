/*
 * Shows contract categories as an expandable list in one RecyclerView. dataList holds category
 * beans and, right after an expanded category, that category's sub-type list as a single entry.
 * getItemViewType tells these apart as 10 and 11, and createItemViewHolder and bindDataViewHolder
 * pick layouts from that. Tapping a collapsed category calls onItemClick to insert its sub-types,
 * and tapping an expanded one calls onItemSelect to remove them. Tapping a sub-type tag opens the
 * contract search result screen.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractResultActivity;
import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ContractAdapter extends BaseSimpleAdapt<Object> implements ContractSampleListener {

    /**
     * Compared with the base adapter's type. The row types derived from it are 10 for a category
     * and 11 for a sub-type list.
     */
    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_CHILD = 1;
    /**
     * Passed unchanged to the result screen as the IMSessionId extra.
     */
    private String imSessionId;

    public ContractAdapter(Context context, List dataList, String imSessionId) {
        super(context, dataList);
        this.imSessionId = imSessionId;
    }

    /**
     * Expands a category. Its whole sub-type list is inserted as one entry at position + 1, and
     * each sub-type is stamped with the category's first-level name, later sent as firstType.
     * itemState 1 marks the category expanded. With no sub-types nothing changes and the row stays
     * collapsed.
     */
    @Override
    public void onItemClick(ContractSampleTypeBean.TypeListBean item, int position) {
        if (!StringUtils.isListEmpty(item.getSubType())) {
            dataList.add(position + 1, item.getSubType());
            for (int i = 0; i < item.getSubType().size(); i++) {
                item.getSubType().get(i).setFatherType(item.getFirstLevel());
            }
            item.itemState = 1;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelect(ContractSampleTypeBean.TypeListBean item, int position) {
        if (item != null) {
            // Collapses a category. beganSize is the last index, so a sub-type entry can only
            // follow when it exceeds position. For example, size 5 and position 2 give 4 > 2, so
            // the single entry at index 3 is removed.
            int beganSize = dataList.size() - 1;
            resetItemState(item);
            if (beganSize > position) {
                // 收起：移除紧跟在该分类后的子分类项
                dataList.subList(position + 1, position + 2).clear();
                item.itemState = 0;
                notifyDataSetChanged();
            }
        }

    }

    private void resetItemState(ContractSampleTypeBean.TypeListBean item) {
        if (item != null) {
            item.itemState = 0;
        }
    }

    /**
     * Row shown for an empty list: a bare view at least 200 pixels tall.
     */
    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    /**
     * For a type-0 row with a non-empty list, the data entry at position minus header count
     * decides the type. A category bean gives 10, and anything else, such as the sub-type list
     * onItemClick inserted, gives 11. Other types pass through unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        if (!StringUtils.isListEmpty(dataList)) {
            if (viewType == VIEW_TYPE_GROUP) {
                Object item = dataList.get(position - headerList.size());
                if (item instanceof ContractSampleTypeBean.TypeListBean) {
                    return 10;
                } else {
                    return 11;
                }
            } else {
                return viewType;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // 10 inflates the category layout and 11 the tag-flow layout. Any other type falls back to
        // the category layout.
        if (viewType == 10) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_type, parent, false);
            return new ContractTypeViewHolder(itemView);
        } else if (viewType == 11) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_inner_type, parent, false);
            return new ContractTypeInnerViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_type, parent, false);
        return new ContractTypeViewHolder(itemView);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (10 == getItemViewType(position)) {
            ((ContractTypeViewHolder) holder).tvName.setText(((ContractSampleTypeBean.TypeListBean) dataList.get(position)).getFirstLevel());
            final ContractSampleTypeBean.TypeListBean bean = (ContractSampleTypeBean.TypeListBean) dataList.get(position);
            // VIEW_TYPE_GROUP + 10 equals 10, so this branch runs for every category row.
            if (getItemViewType(position) == VIEW_TYPE_GROUP + 10) {
                ((ContractTypeViewHolder) holder).tvNum.setText(bean.getCount() + "");
                ((ContractTypeViewHolder) holder).iv_arraw.setVisibility(View.VISIBLE);
                // itemState 0 (collapsed) shows the first text colour with the left arrow icon. An
                // expanded row shows the second colour with the down arrow.
                if (bean.itemState == 0) {
                    ((ContractTypeViewHolder) holder).tvName.setTextColor(Color.parseColor("#64696E"));
                    ((ContractTypeViewHolder) holder).iv_arraw.setImageResource(R.drawable.icon_service_program_left);
                } else {
                    ((ContractTypeViewHolder) holder).tvName.setTextColor(Color.parseColor("#0265D9"));
                    ((ContractTypeViewHolder) holder).iv_arraw.setImageResource(R.drawable.icon_arraw_down_blue);
                }
                // Captures bean and position at bind time. notifyDataSetChanged after each expand
                // or collapse rebinds every row, so the captured positions follow the shifted
                // list.
                holder.itemView.setOnClickListener(v -> {
                    if (bean.itemState == 0) {
                        onItemClick(bean, position);
                    } else {
                        onItemSelect(bean, position);
                    }
                });
            }
        } else {//子tag的
            ContractTypeInnerViewHolder finalHolder = ((ContractTypeInnerViewHolder) holder);
            // The entry is the sub-type list that onItemClick inserted after its category.
            List<ContractSampleTypeBean.TypeListBean.SubTypeBean> subType = (List<ContractSampleTypeBean.TypeListBean.SubTypeBean>) dataList.get(position);
            finalHolder.tagFlow.setAdapter(new TagAdapter<ContractSampleTypeBean.TypeListBean.SubTypeBean>(subType) {
                @Override
                public View getView(FlowLayout parent, int position, ContractSampleTypeBean.TypeListBean.SubTypeBean bean) {
                    // Each tag is an inflated RTextView showing the sub-type name and its count in
                    // two font colours.
                    RTextView tv = (RTextView) LayoutInflater.from(getContext()).inflate(R.layout.tabflow_history, finalHolder.tagFlow, false);
                    tv.setText(Html.fromHtml("<font color='#64696E'>" + bean.getSecondType() + "</font> <font color='#A7AAAD'>" + bean.getCount()));
                    return tv;
                }
            });
            finalHolder.tagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    //进入搜索结果页
                    Intent intent = new Intent(getContext(), ContractResultActivity.class);
                    // Searches for the tapped sub-type. keyWord is its name, firstType is the
                    // category name set in onItemClick, and IMSessionId is the adapter's session
                    // id.
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWord", subType.get(position).getSecondType());
                    bundle.putString("firstType", subType.get(position).getFatherType());
                    bundle.putString("IMSessionId", imSessionId);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                    // Logs a search-result analytics event labelled with the category section.
                    // Returning true marks the tap as handled.
                    AnalyticsEvents.trackContractModularSearchResult("合同分类");
                    return true;
                }
            });
        }
    }

    /**
     * Holder for a category row. ButterKnife fills its three fields through the matching
     * ViewBinding class.
     */
    static class ContractTypeViewHolder extends BaseViewHolder {
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.iv_arraw)
        ImageView iv_arraw;

        ContractTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a sub-type row. Its tagFlow id comes from the uikit R, as in its ViewBinding.
     */
    static class ContractTypeInnerViewHolder extends BaseViewHolder {
        @BindView(com.netease.nim.uikit.R.id.tagFlow)
        TagFlowLayout tagFlow;

        ContractTypeInnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
