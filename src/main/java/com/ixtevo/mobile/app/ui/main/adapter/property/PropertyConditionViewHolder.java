/*
 * Binds a ChildExtraBean filter option into the item_judicial_paixu row. The type passed at
 * construction decides whether the label carries a count: only type 0 appends the bean's value,
 * and any other type shows the description alone. The check flag then sets the background, the
 * check icon and the text color.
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

public class PropertyConditionViewHolder extends BaseViewHolder<PropertyClueExtraBean.ChildExtraBean> {
    private Activity    activity;
    private TextView    label;
    private ImageView checkIcon;
    private RelativeLayout itemLayout;
    /**
     * Fixed for the holder's lifetime. Only 0 is tested, and every other value behaves the same.
     */
    private int type;


    public PropertyConditionViewHolder(ViewGroup parent, Activity activity,int type) {
        super(parent, R.layout.item_judicial_paixu);
        this.type = type;
        this.activity = activity;

        itemLayout =  $(R.id.rl_item);
        label = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }

    @Override
    public void setData(PropertyClueExtraBean.ChildExtraBean data) {
        super.setData(data);

        if (type == 0) {
            // -1 marks a missing count. Otherwise the value is shown unchanged, so 3 renders as
            // desc（3）.
            if (data.getValue() != -1) {
                label.setText(data.getDesc() + "（" + data.getValue() + "）");
            } else {
                label.setText(data.getDesc());
            }
        }else{
            label.setText(data.getDesc());
        }



        if (data.isCheck()) {
            itemLayout.setBackgroundColor(Color.parseColor("#F8FAFC"));
            // A selected row shows the check icon at any position.
            checkIcon.setVisibility(View.VISIBLE);
            label.setTextColor(Color.parseColor("#0265D9"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            checkIcon.setVisibility(View.INVISIBLE);
            // A zero count dims an unselected row's text for every type, even when the count
            // itself is not displayed.
            if (data.getValue() == 0) {
                label.setTextColor(Color.parseColor("#919498"));
            }else{
                label.setTextColor(Color.parseColor("#2C3643"));
            }
        }
    }
}
