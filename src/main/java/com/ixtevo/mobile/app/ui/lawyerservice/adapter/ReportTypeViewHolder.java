/*
 * Binds a report-type entry to a row that shows its name, coloured by whether the type is checked.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyReportTypeBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ReportTypeViewHolder extends BaseViewHolder<MyReportTypeBean> {
    private Activity activity;
    private TextView typeNameView, countView;

    public ReportTypeViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_report_type_layout);
        this.activity = activity;
        typeNameView = $(R.id.typeName);
        countView = $(R.id.count);
    }

    @Override
    public void setData(MyReportTypeBean data) {
        super.setData(data);
        if (data != null) {
            typeNameView.setText(data.getTypeName());
            countView.setText("" + data.getCount());
            // The count text is filled, but the view is made INVISIBLE, so it keeps its layout
            // space without being shown.
            countView.setVisibility(View.INVISIBLE);
            // Both colours are set explicitly so a recycled row does not keep the checked colour.
            if (data.isCheck()) {
                typeNameView.setTextColor(Color.parseColor("#0265D9"));
            } else {
                typeNameView.setTextColor(Color.parseColor("#242A32"));
            }
        }
    }
}
