/*
 * Binds an OrderListBean into the shared item_me_record row: the order content, the order time
 * formatted from milliseconds, and the paid amount with a ¥ prefix. The status view is hidden at
 * creation.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One order: its content, order time and amount paid.
 */
public class OrderItemViewHolder extends BaseViewHolder<OrderListBean> {
    private TextView titleView, timeView, amountView;

    public OrderItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_me_record);
        titleView = $(R.id.tv_title);
        timeView = $(R.id.tv_time);
        amountView = $(R.id.amt);
        $(R.id.tv_status).setVisibility(android.view.View.GONE);
    }

    @Override
    public void setData(OrderListBean data) {
        super.setData(data);
        // A bean that StringUtils.isNull rejects leaves the texts from the previous bind.
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getOrderContent());
            // orderTime is read as epoch milliseconds and formatted as yyyy-MM-dd HH:mm:ss; a null
            // time shows an empty string.
            timeView.setText(data.getOrderTime() == null ? ""
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(data.getOrderTime())));
            // Example: a transAmt of 30 shows "¥30".
            amountView.setText("¥" + data.getTransAmt());
        }
    }
}
