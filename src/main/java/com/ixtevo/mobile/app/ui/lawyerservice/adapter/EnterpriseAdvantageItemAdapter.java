/*
 * Binds one court entry into a child row of the court group card, showing the court name and its
 * total count in parentheses.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.CourtResponse;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class EnterpriseAdvantageItemAdapter extends BaseViewHolder<CourtResponse.CourtListBean> {

    private Activity activity;
    private TextView courtText, numberText;

    public EnterpriseAdvantageItemAdapter(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_enterprise_advantage_child);

        this.activity = activity;
        courtText = $(R.id.court);
        numberText = $(R.id.number);
    }

    @Override
    public void setData(CourtResponse.CourtListBean data) {
        super.setData(data);

        if (data != null) {
            courtText.setText(data.getCourtName());
            // The total is wrapped in full-width parentheses, so a total of 12 shows as "（12）".
            numberText.setText("（" + data.getTotal() + "）");
        }
    }
}
