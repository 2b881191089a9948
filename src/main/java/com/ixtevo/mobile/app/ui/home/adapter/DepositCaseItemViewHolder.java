/*
 * Fills one deposit-case row: status text, enforcement-filing tag, creditor, debtors and submit
 * time. Debtor names arrive as one string joined by '、'. When there are several, they are
 * shortened to the first name plus a count.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.Logger2;

public class DepositCaseItemViewHolder extends BaseViewHolder<DepositCaseBean> {


    private Activity activity;
    private TextView stateView, debtorView, creditorView, caseTypeView, timeView;

    public DepositCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_deposit_case);
        this.activity = activity;
        debtorView = $(R.id.debtorName);
        stateView = $(R.id.state);
        creditorView = $(R.id.creditorName);
        caseTypeView = $(R.id.caseType);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(DepositCaseBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            // Status 0 and 1 get their own labels. Any other value leaves the text the view
            // already shows.
            switch (data.getStatus()) {
                case 0://0：托管中
                    stateView.setText("托管中");
                    break;
                case 1://1：已撤销
                    stateView.setText("已撤销");
                    break;
                default:
                    break;
            }
            // An empty haveEnforce hides the tag. "Y" shows the filed label, and any other value
            // shows the not-filed label.
            if (TextUtils.isEmpty(data.getHaveEnforce())) {
                caseTypeView.setVisibility(View.GONE);
            } else {
                caseTypeView.setText("Y".equals(data.getHaveEnforce()) ? "已执行立案" : "未执行立案");
                caseTypeView.setVisibility(View.VISIBLE);
            }
            //债权人的宽度不大于屏幕宽度 - 100dp
            int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(100);
            // A zero or negative result skips the cap, leaving the creditor width unbounded.
            if (maxWidth > 0) {
                creditorView.setMaxWidth(maxWidth);
            }

            timeView.setText("提交时间：" + data.getCreateTime());
            creditorView.setText(data.getCreditorName());
            if (!TextUtils.isEmpty(data.getDebtorName())) {
                try {
                    // For example, "A、B、C" splits into 3 names and shows "A等3个被告", while a single
                    // name is shown as given. A failure while splitting is logged and falls back
                    // to the raw string.
                    String[] names = data.getDebtorName().split("、");
                    if (names.length == 1) {
                        debtorView.setText(data.getDebtorName());
                    } else if (names.length > 1) {
                        debtorView.setText(names[0] + "等" + names.length + "个被告");
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    debtorView.setText(data.getDebtorName());
                }
            } else {
                // A missing debtor name shows "-".
                debtorView.setText("-");
            }
        }

    }
}
