/*
 * Shows one invoice as a list row: its title, content type, time, total amount and a status label.
 * The label's text and colour come from the status code. Both are reset before the switch, so a
 * row bound again does not keep the previous invoice's label.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 发票item viewholder
 *
 */

public class InvoiceItemViewHolder extends BaseViewHolder<InvoiceInfoBean> {
    private TextView titleView, typeView, timeView, statusView, amountView;
    private Activity activity;

    public InvoiceItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_invoice_list);
        this.activity = activity;
        titleView = $(R.id.tv_tittle);
        typeView = $(R.id.tv_type);
        timeView = $(R.id.tv_time);
        statusView = $(R.id.tv_status);
        amountView = $(R.id.amt);
    }

    @Override
    public void setData(InvoiceInfoBean data) {
        super.setData(data);
        // When isNull reports the record, every view keeps its earlier content.
        if (!StringUtils.isNull(data)) {
            typeView.setText(data.getInvoiceContent());
            timeView.setText(data.getInvoiceTime());
            // Concatenating with an empty string passes text to setText. If the amount were an
            // int, setText would read it as a string resource id instead.
            amountView.setText(data.getTotalAmt() + "");
            titleView.setText(data.getInvoiceTitle());
            // Unknown status values, including "4", and an empty status show no status text in
            // the default grey colour.
            statusView.setText("");
            statusView.setTextColor(Color.parseColor("#666666"));
            // Codes 0, 1, 2 and 5 keep the grey colour, and only code 3 switches to red, for the
            // failure label.
            if (!TextUtils.isEmpty(data.getStatus())) {
                switch (data.getStatus()) {
                    case "0":
                        statusView.setText("待开票");
                        statusView.setTextColor(Color.parseColor("#666666"));
                        break;
                    case "1":
                        statusView.setText("已开票");
                        statusView.setTextColor(Color.parseColor("#666666"));
                        break;
                    case "2":
                        statusView.setText("已作废");
                        statusView.setTextColor(Color.parseColor("#666666"));
                        break;
                    case "3":
                        statusView.setText("开票失败");
                        statusView.setTextColor(Color.parseColor("#ED4033"));
                        break;
                    case "5":// 发票受理
                        statusView.setText("已受理");
                        statusView.setTextColor(Color.parseColor("#666666"));
                        break;
                }
            }
        }
    }
}
