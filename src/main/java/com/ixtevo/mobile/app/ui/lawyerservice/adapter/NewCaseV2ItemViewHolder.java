/*
 * Binds a case result to a compact row of judgment date, case title and court name. The views are
 * looked up once in the constructor and refilled on each bind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NewCaseV2ItemViewHolder extends BaseViewHolder<CaseCompanyRes> {

    private TextView titleView, timeView, courtNameView;
    private Activity activity;

    public NewCaseV2ItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_new_lay_);
        this.activity = activity;
        timeView = $(R.id.time);
        titleView = $(R.id.title);
        courtNameView = $(R.id.courtName);
    }

    @Override
    public void setData(CaseCompanyRes data) {
        super.setData(data);
        // A null row skips the setters, so the holder keeps the previous row's texts.
        if (data != null) {
            timeView.setText(data.getJudgeDate());
            titleView.setText(data.getCaseTitle());
            courtNameView.setText(data.getCourtName());
        }
    }
}
