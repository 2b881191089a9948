/*
 * Binds one group of case types into a row. setData writes the group name, clears the flow layout
 * and inflates one tag per type, and each tag's click passes its type to the listener given at
 * construction. Rows are reused, so the clear has to come first, or tags from an earlier group
 * would remain.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.AllRecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * One group of consult types: the group name, then a tag per type; tapping a tag reports that type.
 */
public class ConsultItemViewHolder extends BaseViewHolder<AllRecentCaseTypeRes> {

    /**
     * Implemented by the owner of the list; the holder only forwards the tapped type.
     */
    public interface OnCaseTypeClickListener {
        void onCaseTypeClick(RecentCaseTypeRes recentCaseTypeRes);
    }

    private final Context context;
    private final OnCaseTypeClickListener listener;
    private final TextView tvTitle;
    private final FlowLayout caseTagFlow;

    public ConsultItemViewHolder(ViewGroup parent, Context context, OnCaseTypeClickListener listener) {
        super(parent, R.layout.item_consult_type);
        this.context = context;
        this.listener = listener;
        tvTitle = itemView.findViewById(R.id.tv_title);
        caseTagFlow = itemView.findViewById(R.id.caseTagFlow);
    }

    @Override
    public void setData(AllRecentCaseTypeRes data) {
        tvTitle.setText(data.getGroupName());
        caseTagFlow.removeAllViews();
        // A group without types shows only its name, since the tags were already cleared.
        if (data.getCasetypes() == null) {
            return;
        }
        for (RecentCaseTypeRes type : data.getCasetypes()) {
            // Inflated with attachToRoot false so the flow layout's layout params apply, then
            // added by hand below.
            TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_consult_type_tag, caseTagFlow, false);
            tag.setText(type.getDesc());
            // The lambda captures this iteration's type, so each tag reports its own type, not the
            // last one in the loop.
            tag.setOnClickListener(v -> listener.onCaseTypeClick(type));
            caseTagFlow.addView(tag);
        }
    }
}
