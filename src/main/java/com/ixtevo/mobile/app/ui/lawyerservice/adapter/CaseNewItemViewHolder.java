/*
 * Shows one CaseListBean search result as its judge date, title and court name.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CaseNewItemViewHolder extends BaseViewHolder<CaseListBean> {

    private TextView time;
    private TextView titleTv;
    private TextView courtName;
    private Activity activity;

    public CaseNewItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_new_lay_);
        this.activity = activity;
        time = $(R.id.time);
        titleTv = $(R.id.title);
        courtName = $(R.id.courtName);
    }

    @Override
    public void setData(CaseListBean data) {
        super.setData(data);
        // A null item leaves the texts from the previous bind.
        if (data != null) {
            // All three texts are read from the bean's nested _source object.
            time.setText(data.get_source().getJudge_date());
            titleTv.setText(data.get_source().getTitle());
            courtName.setText(data.get_source().getCourt_name());
        }
    }
}
