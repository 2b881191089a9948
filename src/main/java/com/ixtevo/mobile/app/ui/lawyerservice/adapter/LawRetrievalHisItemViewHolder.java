/*
 * Binds one law search result into a row with title, issuing agency and implementation date. The
 * title uses the first highlighted title when one is present and non-empty, turning its em tags
 * into colored font tags. Otherwise it falls back to the plain source title.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.Logger2;

/**
 * 法规检索历史
 */
public class LawRetrievalHisItemViewHolder extends BaseViewHolder<LawListBean> {

    private Activity activity;

    private TextView titleView;
    private TextView courtView;
    private TextView implementDateView;
    /**
     * Fixed for the holder's lifetime; it only decides which color replaces the em tags, not which
     * words get highlighted.
     */
    private String keyword;

    public LawRetrievalHisItemViewHolder(ViewGroup parent, Activity activity, String keyword) {
        super(parent, R.layout.item_law_retrieval_his);
        bindViews(activity);
        this.keyword = keyword;
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        courtView = $(R.id.court);
        implementDateView = $(R.id.implement_date);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(LawListBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            // Any exception during binding, such as a missing source object, is logged and the
            // title cleared. An agency or date that was set before the failure stays as it is.
            try {
                courtView.setText(data.get_source().getAgency());
                implementDateView.setText("施行日期：" + data.get_source().getImplement_date());
                // Without a highlight object the plain title from the source is shown.
                if (data.getHighlight() != null) {
                    if (!StringUtils.isListEmpty(data.getHighlight().getTitle())) {
                        String title = data.getHighlight().getTitle().get(0);
                        if (!StringUtils.isStringEmpty(title)) {
                            // Example: "a<em>b</em>" becomes "a<font color='#0265D9'>b</font>"
                            // when a keyword is set, and uses '#242A32' when the keyword is empty.
                            title = title.replace("<em>", TextUtils.isEmpty(keyword) ? "<font color='#242A32'>" : "<font color='#0265D9'>").replace("</em>", "</font>");
                            CharSequence str = Html.fromHtml(title);
                            titleView.setText(str);
                        } else {
                            titleView.setText(data.get_source().getTitle());
                        }
                    } else {
                        titleView.setText(data.get_source().getTitle());
                    }
                } else {
                    titleView.setText(data.get_source().getTitle());
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                titleView.setText("");
            }
        }
    }
}
