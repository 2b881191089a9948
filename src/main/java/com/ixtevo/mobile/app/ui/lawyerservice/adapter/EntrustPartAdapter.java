/*
 * Recycler adapter that binds each entrust record into an item_entrust_layout_1 row through
 * HelperRecyclerViewAdapter's HelperBindData callback, showing city, type name and amount.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

/**
 * Adapter for entrust rows showing city, entrust type name and paid amount.
 */
public class EntrustPartAdapter extends HelperRecyclerViewAdapter<EntrustResponseBean.EntrustBean> {
    private TextView cityText;
    private TextView entrustTypeText;
    private TextView payAmtText;

    public EntrustPartAdapter(Context context) {
        super(context, R.layout.item_entrust_layout_1);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, EntrustResponseBean.EntrustBean model) {
        // The three views are fetched from the holder on every bind; the fields only hold
        // references for the row currently being bound.
        cityText = (TextView) holder.getView(R.id.city);
        entrustTypeText = (TextView) holder.getView(R.id.entrustType);
        payAmtText = (TextView) holder.getView(R.id.amt);
        // Binding is skipped when StringUtils.isNull reports the model as null.
        if (!StringUtils.isNull(model)){
            cityText.setText(model.getCity());
            // The stored entrust type is turned into a display name by AppHelper.getInfoTypeName.
            entrustTypeText.setText(AppHelper.getInfoTypeName(model.getEntrustType()));
            // The amount gets the suffix "元", so a payAmt of 200 is shown as "200元".
            payAmtText.setText(model.getPayAmt() + "元");
        }
    }
}
