/*
 * Renders one row of a selectable list from a PropertyCreditorListBean. The constructor inflates
 * item_judicial_paixu and looks up the row container, label and check icon once. setData then
 * writes the bean's name and recolors the row from its check flag. Nothing is kept between binds,
 * so every call has to set both colors itself.
 */
package com.ixtevo.mobile.app.ui.main.adapter.property;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PropertyConditionObjectRightViewHolder extends BaseViewHolder<PropertyCreditorListBean> {
    private Activity    activity;
    private TextView    label;
    private ImageView checkIcon;
    private RelativeLayout itemLayout;


    public PropertyConditionObjectRightViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_paixu);
        this.activity = activity;

        itemLayout =  $(R.id.rl_item);
        label = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }

    @Override
    public void setData(PropertyCreditorListBean data) {
        super.setData(data);

        label.setText(data.getBgName());


        // Both branches set the background and the text color, because a recycled row may still
        // carry the other state's colors.
        if (data.isCheck()) {
            itemLayout.setBackgroundColor(Color.parseColor("#EBEFF2"));
            label.setTextColor(Color.parseColor("#0265D9"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#F2F6F9"));
            label.setTextColor(Color.parseColor("#2c3643"));
        }
        // The check icon is hidden for every row whatever its state, so selection shows only
        // through the colors.
        checkIcon.setVisibility(View.GONE);
    }
}
