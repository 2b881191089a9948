/*
 * Shows one specialty name as a tag in common_tagflow_layout. Its background and text colors come
 * from RTextView's helper and are chosen by the entry's kind value.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

public class DetailShanChangItemViewHolder extends BaseViewHolder<AdvFiledReps.AdvFiledName> {

    private Activity activity;
    private RTextView tag;

    public DetailShanChangItemViewHolder(ViewGroup itemView, Activity ctx) {
        super(itemView, R.layout.common_tagflow_layout);
        activity = ctx;
        tag = (RTextView) $(R.id.text);
    }

    @Override
    public void setData(AdvFiledReps.AdvFiledName shanChangName) {
        super.setData(shanChangName);
        // Only kinds "1" and "2" set colors. Any other kind keeps whatever colors the tag already
        // has, whether from the layout or from a previous bind of this recycled view.
        if ("1".equals(shanChangName.getKindName())){
            tag.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF0E7"));
            tag.getHelper().setTextColorNormal(Color.parseColor("#FF6B12"));
        }else if ("2".equals(shanChangName.getKindName())){
            tag.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
            tag.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
        }

        tag.setText(shanChangName.getName());
    }
}
