/*
 * Fills one item_me_record row from a WinCoinDetailBean: the transaction description, the
 * formatted time, the signed amount and the balance. It follows the EasyRecyclerView holder
 * pattern, in which setData is called on every bind.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One WinCoin account record: what it was for, when, and the amount in (+) or out (-).
 */
public class MoneyItemViewHolder extends BaseViewHolder<WinCoinDetailBean> {
    private TextView titleView, timeView, amountView, balanceView;

    public MoneyItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_me_record);
        titleView = $(R.id.tv_title);
        timeView = $(R.id.tv_time);
        amountView = $(R.id.amt);
        balanceView = $(R.id.tv_status);
    }

    @Override
    public void setData(WinCoinDetailBean data) {
        super.setData(data);
        // When StringUtils.isNull reports the bean as null, the views keep the text of the row
        // last bound to this holder.
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getTransDesc());
            // systemTime is read as epoch milliseconds and shown as yyyy-MM-dd HH:mm:ss; a null
            // time shows an empty string.
            timeView.setText(data.getSystemTime() == null ? ""
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(data.getSystemTime())));
            // cdSign "0" is money out, anything else money in.
            amountView.setText(("0".equals(data.getCdSign()) ? "-" : "+") + data.getTransAmt());
            // Amount example: cdSign "0" with transAmt 50 gives "-50", and any other sign gives
            // "+50". The balance is shown as 余额 followed by a space and the value.
            balanceView.setText("余额 " + data.getBalance());
        }
    }
}
