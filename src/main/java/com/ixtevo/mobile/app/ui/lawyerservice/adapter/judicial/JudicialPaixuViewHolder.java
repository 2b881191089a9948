/*
 * Binds one sort option to a row of the sort picker, showing its name, and uses the option's check
 * flag to switch the row between a highlighted state with a visible check icon and a plain state
 * with the icon hidden.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JudicialPaixuViewHolder extends BaseViewHolder<JudicialPaixuBean> {
    private Activity activity;
    private TextView paixuView;
    private ImageView checkIcon;
    private RelativeLayout itemLayout;


    public JudicialPaixuViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_paixu);
        this.activity = activity;
        itemLayout = $(R.id.rl_item);
        paixuView = $(R.id.paixu);
        checkIcon = $(R.id.isCheckIv);
    }

    @Override
    public void setData(JudicialPaixuBean data) {
        super.setData(data);
        paixuView.setText(data.getName());
        if(data.isCheck()){
            itemLayout.setBackgroundColor(Color.parseColor("#F8FAFC"));
            checkIcon.setVisibility(View.VISIBLE);
            paixuView.setTextColor(Color.parseColor("#0265D9"));
        }else{
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the name does
            // not shift sideways when the selection moves between rows.
            checkIcon.setVisibility(View.INVISIBLE);
            paixuView.setTextColor(Color.parseColor("#2C3643"));
        }
    }
}
