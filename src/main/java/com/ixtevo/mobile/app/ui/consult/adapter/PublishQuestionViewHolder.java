/*
 * Renders one PublishQuestionBean as a question item from item_publish_question, with its
 * background and text colour chosen by the bean's selection flag. Views are looked up once in the
 * constructor with $(...) and reused on each setData call.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.PublishQuestionBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PublishQuestionViewHolder extends BaseViewHolder<PublishQuestionBean> {
    private Activity activity;
    private TextView textView;
    private LinearLayout llItem;

    public PublishQuestionViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_publish_question);
        this.activity = activity;
        llItem = $(R.id.ll_item);
        textView = $(R.id.text);
    }

    @Override
    public void setData(PublishQuestionBean data) {
        super.setData(data);
        textView.setText(data.getQuestion());
        // Both branches set the background and the colour, so a recycled holder never keeps the
        // style of the item it showed before.
        if (data.isSelect()) {
            llItem.setBackgroundResource(R.drawable.shape_e5efeb_16dp);
            textView.setTextColor(Color.parseColor("#0265D9"));
        } else {
            llItem.setBackgroundResource(R.drawable.shape_rect_f2f6f9_16dp_with_border);
            textView.setTextColor(Color.parseColor("#242A32"));
        }
    }
}
