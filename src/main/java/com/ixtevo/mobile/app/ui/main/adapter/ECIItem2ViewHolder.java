/*
 * Shows one company name in an ECI result row, using empty text when the name is missing.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ECIItem2ViewHolder extends BaseViewHolder<EciBean.ResultBean> {

    private Activity activity;
    private TextView nameView;


    public ECIItem2ViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_eci_company_layout);
        this.activity = activity;
        nameView = $(R.id.name);
    }


    @Override
    public void setData(EciBean.ResultBean data) {
        super.setData(data);
        // A null or empty name sets empty text, which clears any name left from a recycled row.
        nameView.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
    }

}
