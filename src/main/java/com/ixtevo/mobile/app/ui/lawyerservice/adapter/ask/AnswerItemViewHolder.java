/*
 * Binds one answer record row by copying the service description, answer content and creation time
 * into text views. The status then shows or hides a badge layout. Views are found once in
 * initViews and rewritten on each setData call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;

public class AnswerItemViewHolder extends BaseViewHolder<AnswerRepsEntity> {

    private Activity activity;
    private RLinearLayout statusLayout;
    private TextView titleView;
    private TextView descView;
    private TextView timeView;

    public AnswerItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_answer_);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        statusLayout = $(R.id.rll_status);
        titleView = $(R.id.title);
        descView = $(R.id.desc);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(AnswerRepsEntity dataBean) {
        super.setData(dataBean);
        if (!StringUtils.isNull(dataBean)) {
            titleView.setText(dataBean.getServiceDesc());
            descView.setText(dataBean.getAnswerContent());
            timeView.setText(dataBean.getTimeCreated());
            // Only status 1 shows the badge; every other value hides it, so a recycled row never
            // keeps the badge from an earlier item.
            if (dataBean.getStatus() == 1) {
                statusLayout.setVisibility(View.VISIBLE);
            } else {
                statusLayout.setVisibility(View.GONE);
            }

        }
    }
}
