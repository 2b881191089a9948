/*
 * Binds one ProvinceBean to a row inflated from item_enterprise_filter_layout, writing its
 * province field into the text1 view that the constructor looks up once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class EnterpriseFilterItemViewHolder extends BaseViewHolder<ProvinceBean> {

    private Activity activity;

    private TextView provinceText;

    public EnterpriseFilterItemViewHolder(ViewGroup root, Activity activity){
        super(root,R.layout.item_enterprise_filter_layout);
        this.activity=activity;
        provinceText = (TextView)$(R.id.text1);
    }

    @Override
    public void setData(ProvinceBean data) {
        super.setData(data);
        // A null bean skips the text update entirely.
        if (data!=null){
            provinceText.setText(data.province);
        }
    }
}
