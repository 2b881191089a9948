/*
 * Lists defendant company names. Each row is numbered and has a button that opens
 * CreditInvestigateDetailActivity with the name in the "companyName" extra.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.CreditInvestigateDetailActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CaseProgressCompanyViewHolder extends BaseViewHolder<String> {

    private TextView index;
    private TextView companyNameView;
    private Button goDetailButton;
    private Activity activity;

    public CaseProgressCompanyViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_progress_company_layout);
        this.activity = activity;
        index = $(R.id.index);
        companyNameView = $(R.id.companyName);
        goDetailButton = $(R.id.goCreditDetail);
    }

    @Override
    public void setData(String company) {
        super.setData(company);
        // The numbering is derived from the adapter position plus one, so position 0 shows "被告1".
        index.setText("被告" + (getAdapterPosition() + 1));
        companyNameView.setText(company);
        // The listener is replaced on every bind so the button always carries this row's name.
        goDetailButton.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CreditInvestigateDetailActivity.class);
            intent.putExtra("companyName", company);
            activity.startActivity(intent);
        });
    }
}
