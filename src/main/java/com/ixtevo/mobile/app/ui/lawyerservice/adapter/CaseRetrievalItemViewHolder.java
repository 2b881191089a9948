/*
 * Binds a CaseListBean to one row of the case search results. The constructor looks up the five
 * text views once. setData fills them from the bean's _source, and takes the title from the search
 * highlight when one exists.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Case search result row: title (the search's highlighted title when there is one, its &lt;em&gt;
 * hits in red), case type, stage and court, case number, judge date and the court's view. The
 * activity and search key its callers pass are not needed for the row.
 */
public class CaseRetrievalItemViewHolder extends BaseViewHolder<CaseListBean> {
    private final TextView titleView, courtView, caseNoView, dateView, courtViewText;

    public CaseRetrievalItemViewHolder(ViewGroup parent, Activity activity, String searchKey) {
        super(parent, R.layout.item_case_retrieval);
        titleView = $(R.id.title);
        caseNoView = $(R.id.case_no);
        courtView = $(R.id.court);
        dateView = $(R.id.date);
        courtViewText = $(R.id.court_view);
    }

    @Override
    public void setData(CaseListBean data) {
        super.setData(data);
        // With null data or no _source the method returns early, so a recycled row keeps the text
        // of the item it showed before.
        if (StringUtils.isNull(data) || data.get_source() == null) return;
        // The highlight is used only when it is present, its title list is not empty and the
        // list's first entry is not empty; only that first entry is shown.
        if (data.getHighlight() != null && !StringUtils.isListEmpty(data.getHighlight().getTitle())
                && !TextUtils.isEmpty(data.getHighlight().getTitle().get(0))) {
            // The <em> tags become red font tags before the HTML is parsed, so "a <em>b</em>"
            // renders as "a " followed by a red "b".
            titleView.setText(Html.fromHtml(data.getHighlight().getTitle().get(0)
                    .replace("<em>", "<font color='#ED4033'>").replace("</em>", "</font>")));
        } else {
            titleView.setText(data.get_source().getTitle());
        }
        // Case type, stage and court name are joined by single spaces into one line.
        courtView.setText(data.get_source().getCase_type() + " " + data.get_source().getCase_stage() + " " + data.get_source().getCourt_name());
        caseNoView.setText(data.get_source().getCase_no());
        dateView.setText(data.get_source().getJudge_date());
        // A null or empty court view hides the line; the else branch sets VISIBLE again because a
        // recycled row may have been hidden.
        if (TextUtils.isEmpty(data.get_source().getCourt_view())) {
            courtViewText.setVisibility(View.GONE);
        } else {
            courtViewText.setVisibility(View.VISIBLE);
            courtViewText.setText(data.get_source().getCourt_view());
        }
    }
}
