/*
 * Binds one case progress message in an EasyRecyclerView list: creditor and debtor names, message
 * content, a reformatted message time and an unread marker. An empty name or content field is
 * written as an empty string, so a recycled row never keeps the previous message's text.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.CaseProgressMeassageBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.ParseException;

public class CaseProgressItemViewHolder extends BaseViewHolder<CaseProgressMeassageBean> {
    private Activity activity;
    private TextView accusedNameView;
    private TextView prosecutorNameView;
    private TextView trackDescView;
    private TextView trackDateView;
    private ImageView redDotView;

    public CaseProgressItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_progress_1);
        this.activity = activity;
        accusedNameView = $(R.id.accusedName);
        prosecutorNameView = $(R.id.prosecutorName);
        trackDescView = $(R.id.trackDesc);
        trackDateView = $(R.id.trackDate);
        redDotView = $(R.id.redDot);

    }

    @Override
    public void setData(CaseProgressMeassageBean data) {
        super.setData(data);
        // Null data skips every update, leaving the row as previously bound.
        if (!StringUtils.isNull(data)) {
            prosecutorNameView.setText(TextUtils.isEmpty(data.getCreditorName())?"":data.getCreditorName());
            accusedNameView.setText("" + (TextUtils.isEmpty(data.getDebtorName())?"":data.getDebtorName()) );
            trackDescView.setText(!TextUtils.isEmpty(data.getContent()) ?data.getContent(): "");
            try {
                // If the time cannot be parsed, the catch shows the raw message time, so the row
                // still has a date.
                trackDateView.setText(DateUtils.reformatDateStrict(data.getMessageTime(),"","yyyy-MM-dd"));
            }catch (ParseException e){
                e.printStackTrace();
                trackDateView.setText(data.getMessageTime());
            }
            // Only a read status of exactly "0" hides the red dot; any other value shows it.
            if(data.getReadStatus().equals("0")){
                redDotView.setVisibility(View.GONE);
            }else {
                redDotView.setVisibility(View.VISIBLE);
            }
        }
    }
}
