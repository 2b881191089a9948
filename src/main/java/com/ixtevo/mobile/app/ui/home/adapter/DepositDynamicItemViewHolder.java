/*
 * Shows the description text of one claims-dynamic entry in an item_deposit_dynamic row; null data
 * leaves the row as it was.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DepositDynamicItemViewHolder extends BaseViewHolder<ClaimsDynamicBean> {


    private Activity activity;
    private TextView descView;

    public DepositDynamicItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_deposit_dynamic);
        this.activity = activity;
        // Found once in the constructor and reused on each bind.
        descView = $(R.id.desc);
    }

    @Override
    public void setData(ClaimsDynamicBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            descView.setText(data.getRtaDesc());

        }
    }
}
