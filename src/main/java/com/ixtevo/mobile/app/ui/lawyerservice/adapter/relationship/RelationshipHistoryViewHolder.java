/*
 * Binds one history entry to a timeline row: the time text is shown as given, and the names of the
 * entry's detail items are joined one per line into a single text block.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.widget.DottedLineView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RelationshipHistoryViewHolder extends BaseViewHolder<RelationHistoryBean> {
    private Activity activity;
    private TextView timeView;
    private TextView textView;
    private LinearLayout rootLayout;
    private DottedLineView lineDown;

    public RelationshipHistoryViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_relationship_history);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        timeView = $(R.id.time);
        lineDown = $(R.id.line_down);
        textView = $(R.id.text);
        rootLayout = $(R.id.ll_root);
    }

    @Override
    public void setData(RelationHistoryBean data) {
        super.setData(data);
        if(data!=null){
            timeView.setText(data.getHistoryTime());

            StringBuilder stringBuilder = new StringBuilder();
            // Each name is followed by a newline, so names A and B build A\nB\n and the last
            // character is a newline whenever the list is not empty.
            for (RelationHistoryBean.DetailListBean detailListBean: data.getDetailList()) {
                stringBuilder.append(detailListBean.getName() + "\n");
            }
            // drop the trailing line break
            String text = stringBuilder.toString();
            // The length check keeps an empty detail list from calling substring with an end index
            // of minus one.
            textView.setText(text.length() > 0 ? text.substring(0, text.length() - 1) : text);
        }
    }
}
