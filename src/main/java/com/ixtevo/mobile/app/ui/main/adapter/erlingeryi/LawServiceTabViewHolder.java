/*
 * Renders one selectable tab from a PublishQuestionBean, showing its question text and styling the
 * background and text color from its selection flag.
 */
package com.ixtevo.mobile.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.PublishQuestionBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class LawServiceTabViewHolder extends BaseViewHolder<PublishQuestionBean> {
    private LinearLayout layout;
    private TextView textView;
    private Activity activity;

    public LawServiceTabViewHolder(ViewGroup parent, Activity activity) {
        super(parent,R.layout.item_law_service_tab);

        this.activity = activity;
        layout = $(R.id.ll_item);
        textView = $(R.id.text);

    }

    @Override
    public void setData(PublishQuestionBean data) {
        super.setData(data);

        // There is no null check here, so the bound item must not be null.
        textView.setText(data.getQuestion());
        // Both branches set background and color so a recycled tab never keeps its previous look;
        // selected gets the white shape with blue text.
        if (data.isSelect()) {
            layout.setBackgroundResource(R.drawable.shape_rect_white_14dp);
            textView.setTextColor(Color.parseColor("#0265D9"));
        } else {
            layout.setBackgroundResource(R.drawable.shape_rect_0569df_14dp);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
