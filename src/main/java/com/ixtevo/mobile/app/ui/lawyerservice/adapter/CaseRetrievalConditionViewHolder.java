/*
 * Shows one retrieval condition as description and keyword, and reports taps on the remove icon to
 * ConditionRemoveListener with the row position and its bean.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CaseRetrievalConditionViewHolder extends BaseViewHolder<CaseRetrievalConditionBean> {

    private TextView conditionView;
    private ImageView removeView;
    private ConditionRemoveListener listener;
    private Activity activity;

    public CaseRetrievalConditionViewHolder(ViewGroup parent, Activity activity, ConditionRemoveListener listener) {
        super(parent, R.layout.item_case_retrieval_condition_);
        this.activity = activity;
        this.listener = listener;
        conditionView = $(R.id.condition);
        removeView = $(R.id.removeIv);
    }

    @Override
    public void setData(final CaseRetrievalConditionBean data) {
        super.setData(data);
        if (data != null) {

            // Every description except "全文内容" is shown as a grey "desc:" prefix before the
            // keyword, using an HTML font tag. For example, desc "法院" and keyword "K" render as a
            // grey "法院:" followed by "K", while "全文内容" shows only "K".
            if (!"全文内容".equals(data.getDesc())) {
                String formatStr = "<font color='#A7AAAD'>" + data.getDesc() + ":</font>" + data.getKeyWord();
                conditionView.setText(Html.fromHtml(formatStr));
            } else {
                conditionView.setText(data.getKeyWord());
            }

            removeView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at tap time, so it matches the current list after
                    // earlier removals. RecyclerView returns NO_POSITION (-1) if the holder is no
                    // longer bound.
                    listener.onRemove(getAdapterPosition(), data);
                }
            });
        }
    }

    /**
     * Called with the tapped row's position and bean so the caller can drop that condition.
     */
    public interface ConditionRemoveListener {
        void onRemove(int position, CaseRetrievalConditionBean bean);
    }
}
