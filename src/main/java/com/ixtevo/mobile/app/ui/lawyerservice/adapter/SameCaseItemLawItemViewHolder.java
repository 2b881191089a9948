/*
 * Binds one cited law entry in a case's law list and shows its quoted text with search-hit markers
 * recolored. The nested law list in SameCaseRetrievalItemViewHolder creates these rows.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SourceBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SameCaseItemLawItemViewHolder extends BaseViewHolder<SourceBean.LawDto> {
    private Activity activity;
    private TextView lawDescText;

    public SameCaseItemLawItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_same_case_law_tiao);
        this.activity = activity;
        lawDescText = $(R.id.lawDesc);
    }

    @Override
    public void setData(SourceBean.LawDto data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        // Non-empty text has each <em>…</em> pair turned into a font color tag, so Html.fromHtml
        // colors the matched terms. Empty or null text is set as it is.
        if (!StringUtils.isStringEmpty(data.getQuote_legislation())) {
            String str = data.getQuote_legislation().replace("<em>", "<font color='#ED4033'>").replace("</em>", "</font>");
            lawDescText.setText(Html.fromHtml(str));
        } else {
            lawDescText.setText(data.getQuote_legislation());
        }
    }
}
