/*
 * Renders one filter option row from a ChildExtraBean in the item_judicial_paixu layout. setData
 * builds the label from the description plus an optional count. It then picks the background, text
 * color and check icon from the check flag and the holder's adapter position. Views are looked up
 * once in the constructor and reused across binds.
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
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueExtraBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PropertyConditionObjectViewHolder extends BaseViewHolder<PropertyClueExtraBean.ChildExtraBean> {
    private Activity    activity;
    private TextView    label;
    private ImageView checkIcon;
    private RelativeLayout itemLayout;


    public PropertyConditionObjectViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_paixu);
        this.activity = activity;

        itemLayout =  $(R.id.rl_item);
        label = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }

    @Override
    public void setData(PropertyClueExtraBean.ChildExtraBean data) {
        super.setData(data);

        // A value of -1 means the row has no count, so only the description is shown.
        if (data.getValue() != -1) {
            int value = data.getValue();
            // Positive counts are shown one lower: a value of 5 renders as desc（4）, while 0 stays
            // 0. The label uses full-width parentheses.
            if (value> 0){
                value -=1;
            }

            label.setText(data.getDesc() + "（" + value + "）");
        } else {
            label.setText(data.getDesc());
        }

        if (data.isCheck()) {
            itemLayout.setBackgroundColor(Color.parseColor("#F8FAFC"));
            // Only the selected row at adapter position 0 shows the check icon. Other selected
            // rows get INVISIBLE, which still reserves the icon's space.
            if (getAdapterPosition() == 0) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.INVISIBLE);
            }

            label.setTextColor(Color.parseColor("#0265D9"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            checkIcon.setVisibility(View.INVISIBLE);
            // An unselected row gets the dimmer text color when the bean's stored value is 0, not
            // the decremented number shown in the label.
            if (data.getValue() == 0) {
                label.setTextColor(Color.parseColor("#919498"));
            } else {
                label.setTextColor(Color.parseColor("#2C3643"));
            }
        }
    }
}
