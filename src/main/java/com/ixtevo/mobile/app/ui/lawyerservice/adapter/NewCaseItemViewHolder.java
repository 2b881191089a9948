/*
 * Binds a case search result to a row showing its title, court, case number and judgment date,
 * using views looked up once when the holder is created.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NewCaseItemViewHolder extends BaseViewHolder<CaseCompanyRes> {

    private TextView titleView,courtView, caseNoView, dateView,courtViewGroup;
    private Activity activity;

    public NewCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_retrieval);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        caseNoView = $(R.id.case_no);
        courtView = $(R.id.court);
        dateView = $(R.id.date);
         courtViewGroup = $(R.id.court_view);
    }


    @Override
    public void setData(CaseCompanyRes data) {
        super.setData(data);

        // The court_view group is hidden on every bind, before the null check, so it stays hidden
        // even for a null row.
        courtViewGroup.setVisibility(View.GONE);

        // Null data leaves the texts from the previous row in place.
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getCaseTitle());
            courtView.setText(data.getCourtName());
            caseNoView.setText(data.getCaseNo());
            dateView.setText(data.getJudgeDate());
        }

    }


}
