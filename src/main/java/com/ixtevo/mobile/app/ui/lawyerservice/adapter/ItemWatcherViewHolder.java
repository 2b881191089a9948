/*
 * Binds one watched case (WaterListRes) into a card. The card shows the title, coloured tags built
 * from case types and labels, numbered case numbers and court names, and a progress section.
 * setData rebuilds the tag list on every bind and hands it to bindTags, which installs a fresh
 * TagAdapter on the flow layout. The progress section first hides both layouts, then shows the
 * two-step card when firstInfo has a detail id, otherwise the one-step card when lastInfo has one,
 * otherwise neither. Two static helpers build SpannableStrings with an optional "[疑似结案]" prefix
 * and keyword colouring for other screens.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatcherHighlightBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListRes;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItemWatcherViewHolder extends BaseViewHolder<WaterListRes> {

    private Activity activity;

    private TextView titleText;
    private TagFlowLayout labelLayout;
    private TextView caseNoText;
    private TextView courtNameText;
    private LinearLayout cardLayout;
    private TextView stepText;
    private TextView stepDateText;
    private RelativeLayout cardRelativeLayout;
    private TextView step1Text;
    private TextView step2Text;
    private TextView step1Date;
    private TextView step2Date;
    private TextView step1Status;
    private TextView step2Status;

    private OnTagClickListener listener;

    /**
     * Rebuilt for each bound item: case types come first, then labels, and each carries the value
     * and background colour strings used by bindTags.
     */
    List<WatcherHighlightBean> watcherHighlights;

    public ItemWatcherViewHolder(ViewGroup root, Activity activity){
        super(root, R.layout.item_watcher_view);
        this.activity = activity;
        titleText = (TextView)$(R.id.tvTitle);
        labelLayout = (TagFlowLayout)$(R.id.label);
        caseNoText = (TextView)$(R.id.caseNo);
        courtNameText = (TextView)$(R.id.tv_count);
        cardLayout = (LinearLayout)$(R.id.ll_card);
        stepText = (TextView)$(R.id.tvStepText);
        stepDateText = (TextView)$(R.id.tvStepDate);
        cardRelativeLayout = (RelativeLayout)$(R.id.rl_card);
        step1Text = (TextView)$(R.id.tvStep1Text);
        step2Text = (TextView)$(R.id.tvStep2Text);
        step1Date = (TextView)$(R.id.tvStep1Date);
        step2Date = (TextView)$(R.id.tvStep2Date);
        step1Status = (TextView)$(R.id.tvStep1Status);
        step2Status = (TextView)$(R.id.tvStep2Status);
    }

    @Override
    public void setData(WaterListRes data) {
        super.setData(data);
        if (!StringUtils.isNull(data)){
            titleText.setText(data.getTitle());
            /* 处理关注指标 */
            watcherHighlights = new ArrayList<>();
            // 案由
            List<String> caseTypes = data.getCaseType();
            // AppBusinessUtil chooses the text and background colours from the tag text itself.
            if (!StringUtils.isListEmpty(caseTypes)){
                for (String caseTypeItem : caseTypes){
                    watcherHighlights.add(new WatcherHighlightBean(caseTypeItem, AppBusinessUtil.getValueColor(caseTypeItem),AppBusinessUtil.getBackColor(caseTypeItem)));
                }
            }
            // 标签
            List<String> labels = data.getLable();
            if (!StringUtils.isListEmpty(labels)){
                for (String labelItem : labels){
                    watcherHighlights.add(new WatcherHighlightBean(labelItem,AppBusinessUtil.getValueColor(labelItem),AppBusinessUtil.getBackColor(labelItem)));
                }
            }
            /* 设置案号 */
            if (!StringUtils.isListEmpty(data.getCaseNo())){
                StringBuilder sb = new StringBuilder();
                List<String> caseNoList = data.getCaseNo();
                // Several case numbers are numbered one per line. For example, two numbers A and B
                // become "1.A\n2.B\n" before trimming.
                if (caseNoList.size()>1){
                    for (int k=0;k<caseNoList.size();k++){
                        // k+1 is evaluated as an int before the string concatenation, so numbering
                        // starts at 1, not at "01".
                        sb.append(k+1+"."+caseNoList.get(k)+"\n");
                    }
                    // Cutting at the last newline drops only the trailing break, leaving
                    // "1.A\n2.B".
                    caseNoText.setText(sb.substring(0,sb.lastIndexOf("\n")));
                } else {
                    caseNoText.setText(caseNoList.get(0));
                }
            } else {
                // Cleared explicitly so a recycled card does not show the previous case's numbers.
                caseNoText.setText("");
            }
            /* 设置法院 */
            if (!StringUtils.isListEmpty(data.getCourtName())){
                StringBuilder sb = new StringBuilder();
                List<String> courtNameList = data.getCourtName();
                // Court names use the same numbering and trailing-newline trim as case numbers.
                if (courtNameList.size()>1){
                    for (int k=0;k<courtNameList.size();k++){
                        sb.append(k+1+"."+courtNameList.get(k)+"\n");
                    }
                    courtNameText.setText(sb.substring(0,sb.lastIndexOf("\n")));
                } else {
                    courtNameText.setText(courtNameList.get(0));
                }
            } else {
                courtNameText.setText("");
            }
            // 初始化标签
            if (StringUtils.isListEmpty(watcherHighlights)){
                labelLayout.setVisibility(View.GONE);
            } else {
                labelLayout.setVisibility(View.VISIBLE);
                bindTags(labelLayout, watcherHighlights);
            }
            // Both deleted markers and both card layouts are reset first; the branches below only
            // turn things on, so this reset keeps recycled rows correct.
            step1Status.setVisibility(View.GONE);
            step2Status.setVisibility(View.GONE);
            // 隐藏所有
            cardLayout.setVisibility(View.GONE);
            cardRelativeLayout.setVisibility(View.GONE);
            // 先判断卡片1，再判断卡片2，依次进行展示
            if (StringUtils.isNotNull(data.getFirstInfo()) && !StringUtils.isStringEmpty(data.getFirstInfo().getDetailId())){ //卡片1存在
                cardRelativeLayout.setVisibility(View.VISIBLE);

                step1Text.setText(data.getFirstInfo().getCaseStage() + "·" + data.getFirstInfo().getFlagName());
                // Dates are reformatted from "yyyy-MM-dd HH:mm:ss" to the day-only "yyyy-MM-dd" by
                // DateUtils.reformatDate.
                step1Date.setText(DateUtils.reformatDate(data.getFirstInfo().getDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));

                step2Text.setText(data.getLastInfo().getCaseStage() + "·" + data.getLastInfo().getFlagName());
                step2Date.setText(DateUtils.reformatDate(data.getLastInfo().getDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));

                // A deleted value of "1" reveals the status marker for that step.
                if ("1".equals(data.getFirstInfo().getDeleted())){
                    step1Status.setVisibility(View.VISIBLE);
                }
                if ("1".equals(data.getLastInfo().getDeleted())){
                    step2Status.setVisibility(View.VISIBLE);
                }

            } else if (StringUtils.isNotNull(data.getLastInfo()) && !StringUtils.isStringEmpty(data.getLastInfo().getDetailId())){  // 卡片1不存在
                cardLayout.setVisibility(View.VISIBLE);

                stepText.setText(data.getLastInfo().getCaseStage() + "·" + data.getLastInfo().getFlagName());
                stepDateText.setText(DateUtils.reformatDate(data.getLastInfo().getDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));

            }
        }
    }

    /**
     * 创建带“疑似结案”前缀的 SpannableString
     */
    public static SpannableString createTagSpannable(String text,String suspectedJudgMent) {
        // Empty or null text yields null rather than an empty spannable, so callers must handle
        // null.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // When suspectedJudgMent is "1", the six-character prefix "[疑似结案]" is put in front of the
        // text.
        SpannableString highlightText = new SpannableString("1".equals(suspectedJudgMent) ? "[疑似结案]" + text : text);

        if ("1".equals(suspectedJudgMent)){
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.parseColor("#2AAA00"));
            // The span covers indices 0 to 6, exactly the prefix: the brackets plus four
            // characters. It is applied only when the prefix was added.
            highlightText.setSpan(highlightSpan, 0, 6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE      // 左开，右开
            );
        }
        return highlightText;
    }

    /**
     * 创建关键字高亮的 SpannableString
     */
    public static SpannableString createHighlightSpannable(int colorInt,String text,String[] keyword,String suspectedJudgMent) {
        // Like createTagSpannable, this returns null for empty text.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString highlightText = new SpannableString("1".equals(suspectedJudgMent) ? "[疑似结案]" + text : text);

        for (int i=0;i<keyword.length;i++){
            // Pattern.quote makes each keyword match literally, so regex characters such as "." or
            // "(" in a keyword are not treated as patterns.
            Pattern pattern = Pattern.compile(Pattern.quote(keyword[i]));
            Matcher matcher = pattern.matcher(highlightText);
            // Every occurrence gets its own span. Because matching runs on the prefixed text, a
            // keyword that occurs inside the prefix is also coloured there.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ForegroundColorSpan foregroundColorSpan =new ForegroundColorSpan(colorInt);
                highlightText.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The prefix colour is added after the keyword spans, over the same indices 0 to 6.
        if ("1".equals(suspectedJudgMent)){
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.parseColor("#2AAA00"));
            highlightText.setSpan(highlightSpan, 0, 6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE      // 左开，右开
            );
        }
        return highlightText;
    }

    /**
     * 设置标签
     */
    private void bindTags(final TagFlowLayout tagFlowText, final List<WatcherHighlightBean> lstTag){
        // The 4dp corner radius is converted to pixels once and shared by every tag view.
        int radiusNum = ScreenUtil.dip2px(4);
        // A new TagAdapter is set on every bind, so the flow layout always reflects the list just
        // built in setData.
        tagFlowText.setAdapter(new TagAdapter<WatcherHighlightBean>(lstTag) {

            @Override
            public View getView(FlowLayout parent, int position, WatcherHighlightBean tag) {
                // Inflating with attachToRoot false lets the flow layout add the view itself.
                RTextView tvTag = (RTextView) LayoutInflater.from(activity).inflate(R.layout.tag_flow_justizsache_layout, tagFlowText, false);
                tvTag.setText(tag.getValue());
                tvTag.setTextSize(10);
                RTextViewHelper tvTagHelper = tvTag.getHelper();
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the colour values from AppBusinessUtil must be valid colour strings.
                tvTagHelper.setTextColorNormal(Color.parseColor(tag.getValueColor()));
                tvTagHelper.setBackgroundColorNormal(Color.parseColor(tag.getBackColor()));
                tvTagHelper.setCornerRadius((float) radiusNum);
                return tvTag;
            }

        });
    }

    /**
     * Callback shape for tag taps, carrying a string and a position.
     */
    public interface OnTagClickListener{
        void onTagClick(String video,int position);
    }
}
