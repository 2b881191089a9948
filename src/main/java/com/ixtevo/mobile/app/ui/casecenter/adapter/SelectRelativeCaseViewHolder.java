/*
 * Binds a CaseDetailBean to a selectable row of the related-case picker and keeps a CheckBox in
 * step with the bean's checked flag. Each bind restores the box from bean.isChecked(). A click
 * writes the box's new state back into the bean before reporting it through CaseCheckListener, so
 * the list's owner can follow the selection.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Desc  选择关联案件RecyclerView Item ViewHolder
 */
public class SelectRelativeCaseViewHolder extends BaseViewHolder<CaseDetailBean> {
    private TextView accusedName, stateName, prosecutorName, targetAmount, teamIdText, applyName, applyTime;
    private CheckBox checkBox;
    private Activity activity;
    private CaseCheckListener listener;
    private LinearLayout teamLayout;

    public SelectRelativeCaseViewHolder(ViewGroup parent, Activity activity, CaseCheckListener listener) {
        super(parent, R.layout.item_select_relative_case);
        this.activity = activity;
        this.listener = listener;

        checkBox = $(R.id.checkbox);
        accusedName = $(R.id.accused_name);
        stateName = $(R.id.state_name);
        prosecutorName = $(R.id.prosecutor_name);
        teamIdText = $(R.id.team_id);
        targetAmount = $(R.id.target_amount);
        applyName = $(R.id.apply_name);
        applyTime = $(R.id.apply_time);
        teamLayout = $(R.id.ll_team_id);
    }

    @Override
    public void setData(final CaseDetailBean bean) {
        super.setData(bean);
        if (!StringUtils.isNull(bean)) {
            // The team row is shown only for a non-empty team id; both branches set visibility so
            // a recycled row does not keep the previous state.
            if (StringUtils.isStringEmpty(bean.getTeamId())) {
                teamLayout.setVisibility(View.GONE);
            } else {
                teamLayout.setVisibility(View.VISIBLE);
                teamIdText.setText(bean.getTeamId());
            }
            prosecutorName.setText(bean.getCreditorName()); //债权人
            accusedName.setText(bean.getDebtorName()); //债务人
            stateName.setText(bean.getStatusDesc()); //案件状态
            targetAmount.setText(bean.getCaseAmtDesc() + "万元");
            applyName.setText(bean.getApplyUserName());//申请人
            if (!StringUtils.isStringEmpty(bean.getApplyDate()) && !StringUtils.isStringEmpty(bean.getApplyTime())) {
                applyTime.setText(bean.getApplyDate() + " " + bean.getApplyTime());
            } else {
                applyTime.setText("");
            }

            // The state comes from the bean rather than the view because holders are reused; a
            // recycled box would otherwise show the previous row's tick.
            checkBox.setChecked(bean.isChecked());
            // A new listener replaces the old one on every bind, so it always refers to the bean
            // now bound. By the time onClick runs the CheckBox has already toggled, so isChecked()
            // gives the new state.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkBox.isChecked()) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    listener.onCaseChecked(bean.isChecked(), bean);
                }
            });

        }
    }

    /**
     * Implemented by the holder's owner; it receives the new checked state and the bean just
     * updated.
     */
    public interface CaseCheckListener {
        void onCaseChecked(boolean checked, CaseDetailBean bean);
    }
}
