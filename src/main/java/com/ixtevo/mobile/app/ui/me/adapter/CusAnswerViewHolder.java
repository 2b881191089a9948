/*
 * Row holder for a list of CusAnswerListReps items; it inflates item_cus_answer_layout and shows
 * each item's question text.
 */
package com.ixtevo.mobile.app.ui.me.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusAnswerListReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CusAnswerViewHolder extends BaseViewHolder<CusAnswerListReps> {


    private Activity activity;
    private TextView questionView;


    public CusAnswerViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_cus_answer_layout);
        this.activity = activity;
        questionView = $(R.id.question);
    }

    @Override
    public void setData(CusAnswerListReps cusAnswerBean) {
        super.setData(cusAnswerBean);
        // A null item leaves the previous text in place, so a recycled row keeps the question it
        // last showed.
        if (cusAnswerBean != null) {
            questionView.setText(cusAnswerBean.getQuestion());
        }
    }
}
