/*
 * Binds one row of a law search result list. For known values, the timeliness label gets a
 * background and text color chosen from its text. The agency and the two dates fill their views,
 * and the title and content excerpt show the search highlight when one is present. The mode given
 * to the constructor is read in setData to hide the content excerpt for "h_i_s_t_o_r_y". The
 * static highlightKeywords colors literal keyword matches in plain text with spans, apart from the
 * HTML route that setData takes.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.Logger2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LawRetrievalItemViewHolder extends BaseViewHolder<LawListBean> {
    private Activity activity;
    /**
     * Compared in setData against "h_i_s_t_o_r_y"; any other value, including null, leaves the
     * content excerpt visible.
     */
    private String mode;
    private TextView  titleView, contentView, timelinessView, courtView, publishDateView, implementDateView;

    public LawRetrievalItemViewHolder(ViewGroup parent, Activity context,String mode1) {
        super(parent, R.layout.item_law_retrieval);
        initViews(context);
        // Assigned after initViews, which does not read it; setData is the only reader, so the
        // order is harmless.
        mode=mode1;
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        contentView =  $(com.common.lib.R.id.content);
        timelinessView = $(R.id.timeliness);
        courtView = $(R.id.court);
        publishDateView = $(R.id.publish_date);
        implementDateView = $(R.id.implement_date);
    }

    @Override
    public void setData(LawListBean item) {
        super.setData(item);
        if(!StringUtils.isNull(item)){
            if("h_i_s_t_o_r_y".equals(mode)){
                contentView.setVisibility(View.GONE);
            }else{
                contentView.setVisibility(View.VISIBLE);
            }
            try {
                // Only the listed labels change the look. An empty label skips the switch, and an
                // unlisted one hits the default case, leaving the background and text color this
                // view already had.
                if(!TextUtils.isEmpty(item.get_source().getTimeliness())){
                    switch (item.get_source().getTimeliness())
                    {
                        case "已被修订":
                        case "已被修改":
                            //黄色
                            timelinessView.setBackgroundResource(
                                    R.drawable.text_law_timelines_yellow_rect_shape_bg);
                            timelinessView.setTextColor(Color.parseColor("#FA8C15"));
                            break;
                        case "现行有效": //绿色
                            timelinessView.setBackgroundResource(
                                    R.drawable.text_law_timelines_green_rect_shape_bg);
                            timelinessView.setTextColor(Color.parseColor("#0265D9"));
                            break;
                        case "尚未生效":
                            timelinessView.setBackgroundResource(
                                    R.drawable.text_law_timelines_blue_rect_shape_bg);
                            timelinessView.setTextColor(Color.parseColor("#0265D9"));
                            break;
                        case "失效": //红色
                        case "部分失效":
                        case "实际失效":
                            timelinessView.setBackgroundResource(
                                    R.drawable.text_law_timelines_red_rect_shape_bg);
                            timelinessView.setTextColor(Color.parseColor("#FF533F"));
                            break;
                        default:
                            break;
                    }
                }
                // Set outside the check above, so an empty or null label still replaces any text
                // left from an earlier bind.
                timelinessView.setText(item.get_source().getTimeliness());
                courtView.setText(item.get_source().getAgency());
                publishDateView.setText("发布日期：" + item.get_source().getPublish_date());
                implementDateView.setText("施行日期：" + item.get_source().getImplement_date());
                // Only the first entry of each highlight list is used. Its <em> tags become <font>
                // tags with the color #ED4033, so Html.fromHtml draws the matched words in that
                // color: "a<em>b</em>c" renders b colored between plain a and c. A missing or
                // empty highlight title falls back to the plain source title; missing highlight
                // text leaves the content empty.
                if (item.getHighlight() != null) {
                    if (!StringUtils.isListEmpty(item.getHighlight().getTitle())) {
                        String titleValue = item.getHighlight().getTitle().get(0);
                        if(!StringUtils.isEmpty(titleValue)){
                            String finalStr=titleValue.replace("<em>", "<font color='#ED4033'>").replace("</em>", "</font>");
                            titleView.setText(Html.fromHtml(finalStr));
                        }else{
                            titleView.setText(item.get_source().getTitle());
                        }
                    }else{
                        titleView.setText(item.get_source().getTitle());
                    }
                    if (!StringUtils.isListEmpty(item.getHighlight().getText())) {
                        String contentValue=item.getHighlight().getText().get(0);
                        if(!StringUtils.isEmpty(contentValue)) {
                            String finalStr =  contentValue.replace("<em>", "<font color='#ED4033'>").replace("</em>", "</font>");
                            contentView.setText(Html.fromHtml(finalStr));
                        }else{
                            contentView.setText("");
                        }
                    }else{
                        contentView.setText("");
                    }
                } else {
                    titleView.setText(item.get_source().getTitle());
                    contentView.setText("");
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                titleView.setText("");
                contentView.setText("");
            }
        }
    }


    /**
     * Returns null when text is null or empty. Each keyword is matched as literal text, and every
     * occurrence gets its own foreground color span: for text "abcab" and keyword "ab", spans
     * cover 0–2 and 3–5. Spans from different keywords may overlap, and the exclusive-exclusive
     * flag keeps text inserted at a span's edges uncolored.
     */
    public static SpannableString highlightKeywords(int highlightColor, String text, final String[] keywords) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < keywords.length; i++) {
            // 忽略正则里的特殊字符
            String patternContent = Pattern.quote(keywords[i]);
            Pattern pattern = Pattern.compile(patternContent);
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int matchStart = matcher.start();
                int matchEnd = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(highlightColor), matchStart, matchEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


}
