/*
 * Binds a GuardianInterestsBean into a card with a title, three description lines and a button
 * caption. A record whose title is the placeholder "空数据" still occupies its place in the list, but
 * its card is invisible.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.GuardianInterestsBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class KeepWatchItemViewHolder extends BaseViewHolder<GuardianInterestsBean> {

    private TextView titleView;
    private TextView descView;
    private TextView desc1View;
    private TextView desc2View;
    private TextView btnView;
    private Activity activity;
    private ConstraintLayout rootLayout;

    public KeepWatchItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_keep_watch);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        descView = $(R.id.desc);
        desc1View = $(R.id.desc1);
        desc2View = $(R.id.desc2);
        btnView = $(R.id.btnStr);
        rootLayout = $(R.id.consLayout);
    }

    @Override
    public void setData(GuardianInterestsBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            // INVISIBLE rather than GONE keeps the placeholder row's layout space. Its texts are
            // still bound below, and a real record later bound to the same holder makes the card
            // visible again.
            if ("空数据".equals(data.getTitle())) {
                rootLayout.setVisibility(View.INVISIBLE);
            } else {
                rootLayout.setVisibility(View.VISIBLE);
            }
            titleView.setText(data.getTitle());
            descView.setText(data.getDesc());
            desc1View.setText(data.getDesc1());
            desc2View.setText(data.getDesc2());
            btnView.setText(data.getBtnStr());
        }
    }
}
