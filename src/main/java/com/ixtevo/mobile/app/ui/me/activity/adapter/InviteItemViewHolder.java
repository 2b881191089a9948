/*
 * Shows one invitation record as a row: the invited mobile number in masked form, whether that
 * user has registered, and the invite time formatted as a full date and time.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 邀请记录item viewholder
 */

public class InviteItemViewHolder extends BaseViewHolder<InviteBean> {
    private TextView titleView, timeView, moneyView;
    private Activity activity;

    public InviteItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_money_layout);
        this.activity = activity;
        titleView = $(R.id.title);
        timeView = $(R.id.time);
        moneyView = $(R.id.money);
    }

    @Override
    public void setData(InviteBean data) {
        super.setData(data);
        // When isNull reports the record, the row's texts are left as they were.
        if (!StringUtils.isNull(data)) {
            titleView.setText(StringUtils.maskPhoneNumber(data.getInvitedUserMobileNo()));
            // Status "0" reads as not registered; any other value reads as registered.
            moneyView.setText(data.getStatus().equals("0") ? "未注册" : "已注册");
            // Clears any compound drawables so the status column shows text only.
            moneyView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // If formatting the invite time throws, the row shows the unknown label instead of
            // failing the bind.
            try {
                timeView.setText(DateUtils.formatTimestamp(data.getInvitedTime(), "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
                timeView.setText("未知");
            }
        }
    }
}
