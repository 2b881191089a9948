/*
 * Binds one EciBean.ResultBean into an item_eci_company_layout row: the constructor looks up the
 * name view once, and each setData call writes the bean's name into that view.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ECIItemViewHolder extends BaseViewHolder<EciBean.ResultBean>{
    private Activity activity;
    private TextView nameView;

    public ECIItemViewHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_eci_company_layout);
        this.activity = context;
        nameView = $(R.id.name);
    }
    @Override
    public void setData(EciBean.ResultBean data) {
        super.setData(data);
        // A null or empty name is shown as an empty string.
        nameView.setText(TextUtils.isEmpty(data.getName()) ? "" :data.getName());
    }
}
