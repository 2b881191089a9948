/*
 * Shows one saved company-search history entry by writing its history string into the company-name
 * text of item_check_company_layout.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditSearchHistoryBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 企业查询 历史VH
 */
public class CompanyHistoryItemViewHolder extends BaseViewHolder<CreditSearchHistoryBean> {
    private Activity activity;
    private TextView historyText;

    public CompanyHistoryItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_check_company_layout);
        this.activity = activity;
        // The same id as the name text in CompanyItemViewHolder; it must match a view in
        // item_check_company_layout.
        historyText = $(R.id.company_name);
    }

    @Override
    public void setData(CreditSearchHistoryBean data) {
        super.setData(data);
        // TextUtils.isEmpty is true for both null and "", and in either case the text is set to
        // "". A recycled row therefore never keeps the previous entry's text.
        if (!TextUtils.isEmpty(data.getHistory())) {
            historyText.setText(data.getHistory());
        } else {
            historyText.setText("");
        }
    }
}
