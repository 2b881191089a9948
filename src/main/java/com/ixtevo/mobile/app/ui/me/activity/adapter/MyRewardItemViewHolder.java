/*
 * Binds a MyApplyResponse into the shared item_me_record row: the clue description, the apply time
 * as given, and the status text. The amount view is hidden.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * One of my applications for a reward: its clue, time and review status.
 */
public class MyRewardItemViewHolder extends BaseViewHolder<MyApplyResponse> {
    private TextView titleView, timeView, statusView;

    public MyRewardItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_me_record);
        titleView = $(R.id.tv_title);
        timeView = $(R.id.tv_time);
        statusView = $(R.id.tv_status);
        // Hidden once at creation and never shown again by setData, so these rows never display an
        // amount.
        $(R.id.amt).setVisibility(android.view.View.GONE);
    }

    @Override
    public void setData(MyApplyResponse data) {
        super.setData(data);
        // A bean that StringUtils.isNull rejects leaves the texts from the previous bind.
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getClueDesc());
            timeView.setText(data.getApplyTime());
            statusView.setText(data.getStatusDesc());
        }
    }
}
