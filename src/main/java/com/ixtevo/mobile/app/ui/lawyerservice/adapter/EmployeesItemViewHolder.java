/*
 * Binds one employee into a row with a one-character avatar taken from the name, the full name,
 * and the job behind a fixed label, with a fixed fallback when the job is empty.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.Logger2;

public class EmployeesItemViewHolder extends BaseViewHolder<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean> {

    private Activity activity;
    private TextView nameIconText, nameText, dutyText;

    public EmployeesItemViewHolder(ViewGroup itemView, Activity activity) {
        super(itemView, R.layout.item_employees_layout);

        this.activity = activity;
        nameIconText = $(R.id.nameIcon);
        nameText = $(R.id.employeesName);
        dutyText = $(R.id.duty);
    }

    @Override
    public void setData(CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean employeesBean) {
        super.setData(employeesBean);

        if (employeesBean != null) {
            try {
                // The first character of the name becomes the avatar text; a null or empty name
                // throws here, and the catch leaves the avatar blank.
                nameIconText.setText(employeesBean.getName().substring(0,1));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                nameIconText.setText("");
            }
            nameText.setText(employeesBean.getName());
            // An empty or null job shows the fixed fallback text instead of an empty value after
            // the label.
            dutyText.setText(TextUtils.isEmpty(employeesBean.getJob()) ? "职位: 无" : "职位: " + employeesBean.getJob());
        }
    }
}
