/*
 * Shows one entry of a deposit case's solution list as a serial number and a title.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DepositSolutionItemViewHolder extends BaseViewHolder<DepositCaseDetailBean.SolutionListBean> {


    private Activity activity;
    private TextView serialNumberView, titleView;

    public DepositSolutionItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_deposit_solution);
        this.activity = activity;
        serialNumberView = $(R.id.serialNumber);
        titleView = $(R.id.title);
    }

    @Override
    public void setData(DepositCaseDetailBean.SolutionListBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            // The number is the row's adapter position plus one, so the first row shows "1" and
            // the fourth shows "4". It is not taken from the bean.
            serialNumberView.setText("" + (getAdapterPosition() + 1));
            titleView.setText(data.getTitle());
        }

    }
}
