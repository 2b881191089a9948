/*
 * Binds an OrganInfo into a row that shows the organisation's name, phone numbers and address,
 * with the last two behind fixed label prefixes.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class OrganItemViewHolder extends BaseViewHolder<OrganInfo> {

    private TextView tvName, tvPhone, tvLocation;
    private Activity activity;

    public OrganItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_organ2);
        this.activity = activity;
        tvName = $(R.id.tvName);
        tvPhone = $(R.id.tvPhone);
        tvLocation = $(R.id.tvLocation);
    }

    @Override
    public void setData(OrganInfo organInfo) {
        super.setData(organInfo);
        // A null item returns only after the base class has stored it, leaving the text from the
        // previous bind in place.
        if (StringUtils.isNull(organInfo)) return;
        tvName.setText(organInfo.getOrgName());
        // The phone and address values are concatenated as they are, so a null value shows as the
        // text "null".
        tvPhone.setText("联系电话：" + organInfo.getTels());
        tvLocation.setText("地址：" + organInfo.getAddress());
    }
}
