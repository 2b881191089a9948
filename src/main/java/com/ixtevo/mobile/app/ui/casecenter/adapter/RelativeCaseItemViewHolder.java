/*
 * Binds one CaseDetailBean to a row of the related-case list: status, amount in 万元, optional
 * settlement mode and case type, applicant, phone, apply time, creditor and debtor. Each bind
 * hides the team row and shows the description block. Before the party names are set, their width
 * is capped at the screen width minus a margin that grows with the length of the status text.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * Desc  关联案件RecyclerView Item ViewHolder
 */
public class RelativeCaseItemViewHolder extends BaseViewHolder<CaseDetailBean> {
    private TextView accusedName, stateName, prosecutorName, targetAmount, bizModeText, caseTypeText, ownerText, phoneText, applyTimeText;
    private Activity activity;
    private LinearLayout descLayout, teamLayout;

    public RelativeCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_relative_case);
        this.activity = activity;

        accusedName = $(R.id.accused_name);
        stateName = $(R.id.state_name);
        prosecutorName = $(R.id.prosecutor_name);
        targetAmount = $(R.id.target_amount);
        bizModeText = $(R.id.caseBizMode);
        caseTypeText = $(R.id.caseTypeName);
        descLayout = $(R.id.ll_case_desc);
        ownerText = $(R.id.case_owner);
        phoneText = $(R.id.case_phone);
        applyTimeText = $(R.id.case_apply_time);
        teamLayout = $(R.id.ll_team_id);
    }

    @Override
    public void setData(CaseDetailBean bean) {
        super.setData(bean);
        // A null bean leaves every view as the previous binding left it.
        if (!StringUtils.isNull(bean)) {
            teamLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
            stateName.setText(bean.getStatusDesc()); //案件状态
            targetAmount.setText(bean.getCaseAmtDesc() + "万元"); //标的金额
            // Both branches set visibility, so a recycled holder that once hid the view shows it
            // again when the new item has text.
            if (!StringUtils.isStringEmpty(bean.getCaseBizMode())) {
                bizModeText.setVisibility(View.VISIBLE);
                bizModeText.setText(bean.getCaseBizMode()); //办结方式
            } else
                bizModeText.setVisibility(View.GONE);
            if (!StringUtils.isStringEmpty(bean.getCaseTypeName())) {
                caseTypeText.setVisibility(View.VISIBLE);
                caseTypeText.setText(bean.getCaseTypeName());//案件类型
            } else
                caseTypeText.setVisibility(View.GONE);
            ownerText.setText(bean.getApplyUserName());//申请人
            phoneText.setText(bean.getMobileNo()); //联系方式
            // Date and time are shown only when both are non-empty, joined by a space; otherwise
            // the text is cleared so a recycled row shows no stale time.
            if (!StringUtils.isStringEmpty(bean.getApplyDate()) && !StringUtils.isStringEmpty(bean.getApplyTime())) {
                applyTimeText.setText(bean.getApplyDate() + " " +
                        bean.getApplyTime());//申请时间
            } else {
                applyTimeText.setText("");
            }
            // The reserved width in dp is 13 per status character plus 3 + 19 + 24, so a
            // three-character status reserves 39 + 46 = 85 dp. getStatusDesc() must be non-null
            // here. When the result is zero or negative, the max widths stay as an earlier binding
            // set them.
            int defWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(bean.getStatusDesc().length() * 13 + 3 + 19 + 24);
            if (defWidth > 0) {
                accusedName.setMaxWidth(defWidth);
                prosecutorName.setMaxWidth(defWidth);
            }

            prosecutorName.setText(bean.getCreditorName()); //债权人
            accusedName.setText(bean.getDebtorName()); //债务人
        }
    }
}
