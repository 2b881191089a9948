/*
 * RecyclerView adapter for the lawyer cooperation list. It inflates one row layout per data item,
 * wraps the first header entry and a blank footer spacer, and in bindDataViewHolder fills the row
 * from a CooperationListEntity. The service subtype code picks the type label, the subtype text
 * source and the money format. The service status decides between a finished icon and the
 * applicant avatars. listMode, fixed at construction, gates all data binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.cooperation;

import android.content.Context;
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
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class CooperationListAdapter extends BaseSimpleAdapt<Object> {
    /**
     * Only the value 1 causes rows to be filled; with any other value bindDataViewHolder leaves
     * every row's views as inflated or recycled.
     */
    private int listMode;

    public CooperationListAdapter(Context context, List list, int listMode) {
        super(context, list);
        this.listMode = listMode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cooperation_list, parent, false);
        return new CooperationViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Only the first entry of headerList is checked; if it is not a View, null is returned.
        RecyclerView.ViewHolder holder = null;
        if (headerList.get(0) instanceof View) {
            View view = (View) headerList.get(0);
            return new SimpleViewHolder(view);
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        // The footer is a blank spacer whose minimum height is 60 pixels, the unit
        // setMinimumHeight uses.
        View view = new View(getContext());
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listMode == 1) {
            CooperationViewHolder cooperationViewHolder = (CooperationViewHolder) holder;
            // Every data entry is cast to CooperationListEntity, so a list holding another type
            // fails here with a ClassCastException.
            CooperationListEntity cooperationListEntity = (CooperationListEntity) dataList.get(position);
            cooperationViewHolder.tvContent.setText(cooperationListEntity.getServiceDesc());
            // Subtype codes 801, 802 and 803 are the only ones handled; any other code leaves
            // tvType, tvSubType and amount showing whatever a recycled row last held.
            if (cooperationListEntity.getLawyerServiceSubType() == 801) {//异地查档
                cooperationViewHolder.tvType.setText("异地查档");
                cooperationViewHolder.tvSubType.setText(LegalServiceEnums.ArchivesEnum.get(cooperationListEntity.getServiceType()));
                // An empty budget string shows 可议价 (negotiable); a budget of "500" becomes
                // "预算金额:500元".
                if (StringUtils.isStringEmpty(cooperationListEntity.getBudgetStr())) {
                    cooperationViewHolder.amount.setText("可议价");
                } else {
                    cooperationViewHolder.amount.setText("预算金额:" + cooperationListEntity.getBudgetStr() + "元");
                }
            } else if (cooperationListEntity.getLawyerServiceSubType() == 802) {//案源推荐
                cooperationViewHolder.tvType.setText("案源推荐");
                // For this subtype the subtype label comes from AppHelper's case type titles
                // rather than a LegalServiceEnums table, and the amount is the case amount in
                // units of 万元.
                cooperationViewHolder.tvSubType.setText(AppHelper.getCaseTypeTitle(cooperationListEntity.getServiceType()));
                if (StringUtils.isStringEmpty(cooperationListEntity.getCaseAmtStr())) {
                    cooperationViewHolder.amount.setText("可议价");
                } else {
                    // A case amount of "12" renders as "标的额:12万元".
                    cooperationViewHolder.amount.setText("标的额:" + cooperationListEntity.getCaseAmtStr() + "万元");
                }
            } else if (cooperationListEntity.getLawyerServiceSubType() == 803) {//案件协作
                cooperationViewHolder.tvType.setText("案件协作");
                cooperationViewHolder.tvSubType.setText(LegalServiceEnums.CoopEnum.get(cooperationListEntity.getServiceType()));
                if (StringUtils.isStringEmpty(cooperationListEntity.getBudgetStr())) {
                    cooperationViewHolder.amount.setText("可议价");
                } else {
                    cooperationViewHolder.amount.setText("预算金额:" + cooperationListEntity.getBudgetStr() + "元");
                }
            }
            cooperationViewHolder.tvLocation.setText(cooperationListEntity.getPublishArea());
            cooperationViewHolder.tvTime.setText(cooperationListEntity.getPublishTime());
            // Statuses 3 and 4 show only the finished icon. Every other status hides that icon and
            // shows the avatars and count only when the avatar list is non-empty. Each branch sets
            // all three visibilities, so recycled rows never keep an earlier state.
            if (cooperationListEntity.getServiceStatus() == 3 || cooperationListEntity.getServiceStatus() == 4) {
                cooperationViewHolder.imageFlow.setVisibility(View.GONE);
                cooperationViewHolder.applyNum.setVisibility(View.GONE);
                cooperationViewHolder.ivFinish.setVisibility(View.VISIBLE);
            } else {
                cooperationViewHolder.ivFinish.setVisibility(View.GONE);
                if (!StringUtils.isListEmpty(cooperationListEntity.getApplyAvatarList())) {
                    // The count shown comes from getApplyNum, not from the size of the avatar
                    // list, so the two can differ.
                    cooperationViewHolder.applyNum.setText("已有" + cooperationListEntity.getApplyNum() + "人申请");
                    cooperationViewHolder.imageFlow.setUrls(cooperationListEntity.getApplyAvatarList());
                    cooperationViewHolder.imageFlow.setVisibility(View.VISIBLE);
                    cooperationViewHolder.applyNum.setVisibility(View.VISIBLE);
                } else {
                    cooperationViewHolder.applyNum.setVisibility(View.GONE);
                    cooperationViewHolder.imageFlow.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Row holder whose annotated fields are filled by the generated binding class through
     * ButterKnife.bind.
     */
    static class CooperationViewHolder extends BaseViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvSubType)
        TextView tvSubType;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tv_amount)
        TextView amount;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.ivFinish)
        ImageView ivFinish;

        CooperationViewHolder(View view) {
            super(view);
            // Binding happens after super(view) so the fields are set before the adapter first
            // binds data.
            ButterKnife.bind(this, view);
        }
    }
}
