/*
 * Binds a ChildExtraBean option as a chip in the item_property_condition_more layout. It sets the
 * label, then picks a drawable background and text color from the check flag. The label shows the
 * count in ASCII parentheses unless the value is the -1 no-count marker.
 */
package com.ixtevo.mobile.app.ui.main.adapter.property;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueExtraBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PropertyMoreConditionViewHolder extends BaseViewHolder<PropertyClueExtraBean.ChildExtraBean> {
    private Activity    activity;
    private TextView    label;
    private LinearLayout itemLayout;


    public PropertyMoreConditionViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_property_condition_more);
        this.activity = activity;

        itemLayout =  $(R.id.ll_item);
        label = $(R.id.text);
    }

    @Override
    public void setData(PropertyClueExtraBean.ChildExtraBean data) {
        super.setData(data);

        if (data.getValue() != -1) {
            // The value is shown as stored, so 7 renders as desc(7).
            label.setText(data.getDesc() + "(" + data.getValue() + ")");
        } else {
            label.setText(data.getDesc());
        }



        if (data.isCheck()) {
            // setBackgroundResource replaces the whole background, so both branches must set one
            // or a recycled chip keeps its old look.
            itemLayout.setBackgroundResource(R.drawable.shape_0265_4dp);


            label.setTextColor(Color.parseColor("#ffffff"));
        } else {
            itemLayout.setBackgroundResource(R.drawable.shape_rect_f2f6f9_4dp_with_border);

            // Unselected chips with a zero count get a dimmer text color. Selected chips use white
            // text whatever their count.
            if (data.getValue() == 0) {
                label.setTextColor(Color.parseColor("#919498"));
            }else{
                label.setTextColor(Color.parseColor("#242A32"));
            }

        }
    }
}
