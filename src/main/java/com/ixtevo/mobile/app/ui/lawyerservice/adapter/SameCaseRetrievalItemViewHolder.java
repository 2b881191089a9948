/*
 * Binds one same-case search result: the header fields, then a four-tab panel with highlighted
 * snippets, the court's view, the judgment result, or up to four cited laws. setData decides which
 * tabs exist from which fields are non-empty. It selects the first one that exists, in that order,
 * through the show*Tab methods, and later tab taps switch panels through the same methods. Each
 * show*Tab method sets all four labels, markers and panels, so a call fully replaces the previous
 * selection. setHighlightText turns search-hit tags into colored HTML for the title, snippets,
 * court view and judgment result.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SourceBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.util.Logger2;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RLinearLayout;

public class SameCaseRetrievalItemViewHolder extends BaseViewHolder<CaseListBean> {
    private TextView titleText;
    private TextView caseNoText;
    private TextView courtText;
    private TextView dateText;
    private TextView sampleTypeText;
    private Activity activity;
    /**
     * Container for up to two highlight snippets; it is the panel of the first tab.
     */
    private LinearLayout mingzhongLayout;
    private TextView mingzhong1Text;
    private TextView mingzhong2Text;
    /**
     * Tab containers in display order: highlights, court view, judgment result, cited laws. Each
     * one is hidden when its data is empty.
     */
    private LinearLayout tab1;
    private LinearLayout tab2;
    private LinearLayout tab3;
    private LinearLayout tab4;
    /**
     * Tab labels, colored as selected or unselected by the show*Tab methods.
     */
    private TextView tv_tab1;
    private TextView tv_tab2;
    private TextView tv_tab3;
    private TextView tv_tab4;
    /**
     * Underline markers under each label. Unselected ones are set INVISIBLE, which keeps their
     * space, so the labels do not shift when the selection changes.
     */
    private View v_tab1;
    private View v_tab2;
    private View v_tab3;
    private View v_tab4;
    private TextView courtViewText;
    private TextView judgeResultText;
    private RecyclerView lawList;
    /**
     * Wraps the whole tab area, and is hidden when a result has nothing to show in any tab.
     */
    private RLinearLayout contentLayout;

    public SameCaseRetrievalItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_same_case_retrieval);
        initViews(activity);

    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleText = $(R.id.title);
        caseNoText = $(R.id.case_no);
        courtText = $(R.id.court);
        dateText = $(R.id.date);
        sampleTypeText = $(R.id.sampleType);
        courtViewText = $(R.id.court_view);
        mingzhongLayout = $(R.id.ll_mingzhong);
        mingzhong1Text = $(R.id.mingzhong1);
        mingzhong2Text = $(R.id.mingzhong2);
        judgeResultText = $(R.id.judge_result);
        lawList = $(R.id.law_list);
        contentLayout = $(R.id.rll_content);
        tab1 = $(R.id.l1);
        tab2 = $(R.id.l2);
        tab3 = $(R.id.l3);
        tab4 = $(R.id.l4);
        tv_tab1 = $(R.id.t1);
        tv_tab2 = $(R.id.t2);
        tv_tab3 = $(R.id.t3);
        tv_tab4 = $(R.id.t4);
        v_tab1 = $(R.id.v1);
        v_tab2 = $(R.id.v2);
        v_tab3 = $(R.id.v3);
        v_tab4 = $(R.id.v4);
    }

    @Override
    public void setData(CaseListBean data) {
        super.setData(data);
        if (StringUtils.isNull(data)) return;
        caseNoText.setText(data.get_source().getCase_no());
        // Joins case type, stage and court name with single spaces. A null part appears as the
        // text null through string concatenation.
        courtText.setText(data.get_source().getCase_type() + " " + data.get_source().getCase_stage() + " " + data.get_source().getCourt_name());
        dateText.setText(data.get_source().getJudge_date());
        if (!TextUtils.isEmpty(data.get_source().getSample_type())) {
            sampleTypeText.setVisibility(View.VISIBLE);
            sampleTypeText.setText(data.get_source().getSample_type());
        } else {
            sampleTypeText.setVisibility(View.GONE);
        }
        // Set when highlight snippets exist. It makes the highlight tab win the default selection
        // over every other tab.
        boolean somethingFound = false;
        if (data.getHighlight() != null) {
            if (!StringUtils.isListEmpty(data.getHighlight().getTitle())) {
                // Only the first highlighted title is used. An empty list or an empty first entry
                // falls back to the plain source title.
                String titleContent = data.getHighlight().getTitle().get(0);
                if (!StringUtils.isStringEmpty(titleContent)) {
                    setHighlightText(titleContent, titleText, data);
                }else {
                    titleText.setText(data.get_source().getTitle());
                }
            }else {
                titleText.setText(data.get_source().getTitle());
            }

            // Up to two snippets are shown: the first always, and the second only when the list
            // has more than one entry. For example, three snippets show entries 0 and 1.
            if (!StringUtils.isListEmpty(data.getHighlight().getHigh_text())) {
                setHighlightText(data.getHighlight().getHigh_text().get(0), mingzhong1Text, data);
                mingzhong1Text.setVisibility(View.VISIBLE);
                if (data.getHighlight().getHigh_text().size() > 1) {
                    setHighlightText(data.getHighlight().getHigh_text().get(1), mingzhong2Text, data);
                    mingzhong2Text.setVisibility(View.VISIBLE);
                } else {
                    mingzhong2Text.setVisibility(View.GONE);
                }
                tab1.setVisibility(View.VISIBLE);
                mingzhongLayout.setVisibility(View.VISIBLE);
                somethingFound = true;
            } else {
                tab1.setVisibility(View.GONE);
                mingzhongLayout.setVisibility(View.GONE);
            }
        } else {
            titleText.setText(data.get_source().getTitle());
            mingzhong1Text.setVisibility(View.GONE);
            mingzhong2Text.setVisibility(View.GONE);
            tab1.setVisibility(View.GONE);
            mingzhongLayout.setVisibility(View.GONE);
        }
        // Selecting the highlight tab first resets any tab state left by an earlier bind of this
        // recycled holder. Later branches override it when that tab is absent.
        showTitleTab();
        // Set once a lower-priority tab has been chosen, so later tabs do not override it. For
        // example, with no snippets but both a court view and a judgment result, the court view
        // tab stays selected.
        boolean anything = false;
        if (StringUtils.isStringEmpty(data.get_source().getCourt_view())) {
            tab2.setVisibility(View.GONE);
        } else {
            tab2.setVisibility(View.VISIBLE);
            if (!somethingFound) {
                showCourtViewTab();
                anything = true;
            }

            setHighlightText(data.get_source().getCourt_view(), courtViewText, data);
        }
        if (StringUtils.isStringEmpty(data.get_source().getJudge_result())) {
            tab3.setVisibility(View.GONE);
        } else {
            tab3.setVisibility(View.VISIBLE);
            if (!somethingFound && !anything) {
                showJudgeResultTab();
                anything = true;
            }
            setHighlightText(data.get_source().getJudge_result(), judgeResultText, data);
        }
        if (StringUtils.isListEmpty(data.get_source().getQuote_legislation())) {
            tab4.setVisibility(View.GONE);
        } else {
            tab4.setVisibility(View.VISIBLE);
            if (!somethingFound && !anything) {
                showLawTab();
            }
            // Vertical scrolling is turned off so the nested law list does not take vertical
            // scrolling from the outer result list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            lawList.setLayoutManager(layoutManager);
            // A new adapter is made on every bind, so rebinding a recycled holder replaces the
            // previous case's laws instead of adding to them.
            RecyclerArrayAdapter<SourceBean.LawDto> adapter = new RecyclerArrayAdapter<SourceBean.LawDto>(activity) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new SameCaseItemLawItemViewHolder(parent, activity);
                }
            };
            lawList.setAdapter(adapter);
            // At most four laws are shown. Six cited laws give subList(0, 4), while three give the
            // whole list.
            adapter.addAll(data.get_source().getQuote_legislation().size() > 4 ? data.get_source().getQuote_legislation().subList(0, 4) : data.get_source().getQuote_legislation());

            // Tapping a law opens a web page for it in CommonWebViewActivity. The page address
            // carries the tapped item's legislation id, the current user's userId and the item's
            // tiao number.
            adapter.setOnItemClickListener(pos -> {
                String url = "https://m.lawportal.example/wx-mobile/fagui/newLawDetail.html?docid=" + adapter.getItem(pos).getLegislation_wid()+ "&sessionId=" + UserSessionManager.getInstance().getUserInfo().userId+"&md=" + adapter.getItem(pos).getTiao_num();
                CommonWebViewActivity.launch(activity, url, "");
            });
        }

        // The content area is hidden only when there is no snippet, court view, judgment result or
        // law list. These are exactly the cases in which every tab was hidden above.
        if (!somethingFound && StringUtils.isStringEmpty(data.get_source().getCourt_view()) && StringUtils.isStringEmpty(data.get_source().getJudge_result())
                && StringUtils.isListEmpty(data.get_source().getQuote_legislation())) {
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }

        // Tab taps only switch the visible panel. The texts were already filled above, so no data
        // is loaded again.
        tab1.setOnClickListener(v -> {
            showTitleTab();
        });
        tab2.setOnClickListener(v -> {
            showCourtViewTab();
        });
        tab3.setOnClickListener(v -> {
            showJudgeResultTab();
        });
        tab4.setOnClickListener(v -> {
            showLawTab();
        });
    }

    /**
     * Empty input clears the target, so a recycled view shows no earlier text. Otherwise each
     * <em>…</em> pair becomes a font color tag before Html.fromHtml renders it; for example, 'a
     * <em>b</em>' becomes 'a <font color=…>b</font>'.
     */
    private void setHighlightText(String s, TextView target, CaseListBean data) {
        if (!StringUtils.isStringEmpty(s)) {
            Logger2.error("HighLight text: " + s);
            String str = s.replace("<em>", "<font color='#ED4033'>").replace("</em>", "</font>");
            target.setText(Html.fromHtml(str));
        } else {
            target.setText("");
        }
    }

    /**
     * Selects the highlight tab: its label takes the selected color and its marker shows, while
     * the other three are dimmed with their markers invisible. Of the four panels, only the
     * snippet container stays visible.
     */
    private void showTitleTab() {
        tv_tab1.setTextColor(Color.parseColor("#1775FF"));
        v_tab1.setVisibility(View.VISIBLE);
        tv_tab2.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab2.setVisibility(View.INVISIBLE);
        tv_tab3.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab3.setVisibility(View.INVISIBLE);
        tv_tab4.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab4.setVisibility(View.INVISIBLE);
        mingzhongLayout.setVisibility(View.VISIBLE);
        courtViewText.setVisibility(View.GONE);
        judgeResultText.setVisibility(View.GONE);
        lawList.setVisibility(View.GONE);
    }

    /**
     * Same pattern as showTitleTab, with the court view tab and its text selected.
     */
    private void showCourtViewTab() {
        tv_tab1.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab1.setVisibility(View.INVISIBLE);
        tv_tab2.setTextColor(Color.parseColor("#1775FF"));
        v_tab2.setVisibility(View.VISIBLE);
        tv_tab3.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab3.setVisibility(View.INVISIBLE);
        tv_tab4.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab4.setVisibility(View.INVISIBLE);
        mingzhongLayout.setVisibility(View.GONE);
        courtViewText.setVisibility(View.VISIBLE);
        judgeResultText.setVisibility(View.GONE);
        lawList.setVisibility(View.GONE);
    }

    /**
     * Same pattern, selecting the judgment result tab and its text.
     */
    private void showJudgeResultTab() {
        tv_tab1.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab1.setVisibility(View.INVISIBLE);
        tv_tab2.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab2.setVisibility(View.INVISIBLE);
        tv_tab3.setTextColor(Color.parseColor("#1775FF"));
        v_tab3.setVisibility(View.VISIBLE);
        tv_tab4.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab4.setVisibility(View.INVISIBLE);
        mingzhongLayout.setVisibility(View.GONE);
        courtViewText.setVisibility(View.GONE);
        judgeResultText.setVisibility(View.VISIBLE);
        lawList.setVisibility(View.GONE);
    }

    /**
     * Same pattern, selecting the law tab and showing the nested law list.
     */
    private void showLawTab() {
        tv_tab1.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab1.setVisibility(View.INVISIBLE);
        tv_tab2.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab2.setVisibility(View.INVISIBLE);
        tv_tab3.setTextColor(Color.parseColor("#A7AAAD"));
        v_tab3.setVisibility(View.INVISIBLE);
        tv_tab4.setTextColor(Color.parseColor("#1775FF"));
        v_tab4.setVisibility(View.VISIBLE);
        mingzhongLayout.setVisibility(View.GONE);
        courtViewText.setVisibility(View.GONE);
        judgeResultText.setVisibility(View.GONE);
        lawList.setVisibility(View.VISIBLE);
    }
}
