/*
 * Binds one case record from a JustizsacheResponse into a list row: amount, title, identity or
 * court lines, reason, stage, filing date, case numbers and a row of colored tags. setData builds
 * the tag list from case types and labels, chooses which field groups to show from displayMode,
 * and hides each optional group whose value is empty. It then hands the tags to bindTags. The two
 * static span builders color title and case-number text, and a title gains the bracketed "[疑似结案]"
 * prefix when its case-end flag is "1". The series button reports the record's collapse key and
 * this holder's display mode through OnCollapseClickListener.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatcherHighlightBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.MultiClickAndColorTextView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JustizsacheItemViewHolder extends BaseViewHolder<JustizsacheResponse> {

    private TextView titleView;
    private TextView caseTypeView;
    private TextView caseAmtView;
    private LinearLayout caseTypeLayout;
    private TextView identityView;
    private LinearLayout identityLayout;
    private LinearLayout courtLayout;
    private TextView courtNameView;
    private MultiClickAndColorTextView plaintiffView;
    private LinearLayout plaintiffLayout;
    private MultiClickAndColorTextView defendantView;
    private LinearLayout defendantLayout;
    private TextView caseReasonView;
    private TextView caseStageView;
    private TextView caseTimeView;
    private TextView caseNoView;
    private TagFlowLayout tagLayout;
    private RTextView sameCaseButton;
    private LinearLayout caseTimeLayout;
    private LinearLayout caseStageLayout;
    private LinearLayout caseNoLayout;
    private LinearLayout caseReasonLayout;

    /**
     * Rebuilt from scratch on every setData call, so tags from a record bound earlier never carry
     * over; case types come first, then labels, in list order.
     */
    List<WatcherHighlightBean> highlightBeans;
    private Activity activity;
    private OnCollapseClickListener collapseListener;
    /**
     * Chooses which rows setData shows: 0 shows courts, while 1, 3 and 99 show identity and case
     * type; any other value leaves the identity, type, party and court layouts as they were.
     */
    private int displayMode;
    /**
     * When false the series button is hidden whatever the collapse total is.
     */
    private boolean collapseEnabled;

    /**
     * All views are looked up once here and reused for each record bound to this recycled holder.
     */
    public JustizsacheItemViewHolder(ViewGroup parent, Activity activity, int displayMode, boolean collapseEnabled, OnCollapseClickListener collapseListener) {
        super(parent, R.layout.item_justizsache_layout);
        this.activity = activity;
        this.displayMode = displayMode;
        this.collapseListener = collapseListener;
        this.collapseEnabled = collapseEnabled;

        titleView = $(R.id.title);
        caseTypeView = $(R.id.caseType);
        caseAmtView = $(R.id.caseAmt);
        caseTypeLayout = $(R.id.ll_case_type);
        identityView = $(R.id.caseAuthen);
        identityLayout = $(R.id.ll_case_authen);
        courtLayout = $(R.id.ll_court);
        courtNameView = $(R.id.courtName);
        plaintiffView = $(R.id.yuangao);
        plaintiffLayout = $(R.id.ll_yuangao);
        defendantView = $(R.id.beigao);
        defendantLayout = $(R.id.ll_beigao);
        caseReasonView = $(R.id.caseReason);
        caseStageView = $(R.id.caseStage);
        caseTimeView = $(R.id.caseTime);
        caseNoView = $(R.id.caseNo);
        tagLayout = $(R.id.label);
        sameCaseButton = $(R.id.sameCaseBtn);
        caseTimeLayout = $(R.id.ll_caseTime);
        caseStageLayout = $(R.id.ll_caseStage);
        caseNoLayout = $(R.id.ll_caseNo);
        caseReasonLayout = $(R.id.ll_case_reason);
    }

    @Override
    public void setData(JustizsacheResponse data) {
        super.setData(data);
        // A null record changes nothing, so the views keep whatever the previous binding put
        // there.
        if (!StringUtils.isNull(data)) {
            // 涉案金额
            caseAmtView.setText(StringUtils.isStringEmpty(data.getCaseAmt()) ? "-" : data.getCaseAmt() + "万元");
            highlightBeans = new ArrayList<>();
            List<String> caseType = data.getCaseType();
            if (!StringUtils.isListEmpty(caseType)) {
                for (String item : caseType) {
                    // Each bean holds the tag text, then its text color, then its background
                    // color, in the order bindTags reads them.
                    highlightBeans.add(new WatcherHighlightBean(item, "#FF6B12", "#fffff0e7"));
                }
            }

            List<String> lable = data.getLable();
            if (!StringUtils.isListEmpty(lable)) {
                for (String item : lable) {
                    highlightBeans.add(new WatcherHighlightBean(item, "#ED4033", "#1aed4033"));
                }
            }

            String key = AppConfig.appChannel;
            // When the channel value is set, the title is highlighted character by character. Each
            // character of that value plus the suffix "[疑似结案]" becomes its own search target, so
            // every occurrence of any of those characters is colored, not only whole-word matches.
            if (!TextUtils.isEmpty(key)) {
                key = key + "[疑似结案]";
                String[] split = new String[key.length()];
                for (int i = 0; i < key.length(); i++) {
                    split[i] = key.charAt(i) + "";
                }
                titleView.setText(buildHighlightSpan(ContextCompat.getColor(activity, R.color.app_extends_color_5), data.getTitle(), split,
                        com.minevan.base.util.StringUtils.safeString(data.getCaseEnd())));
            } else {
                titleView.setText(buildTitleSpan(data.getTitle(), com.minevan.base.util.StringUtils.safeString(data.getCaseEnd())));
            }
            if (collapseEnabled) {
                //同系列案件
                if (data.getCollapseTotal() > 1) {
                    sameCaseButton.setVisibility(View.VISIBLE);
                    sameCaseButton.setText("同系列案件 " + data.getCollapseTotal());
                    // The listener is set again on every bind, and the lambda captures this
                    // record, so a tap always sends the collapse key of the record bound last.
                    sameCaseButton.setOnClickListener(v -> {
                        if (collapseListener != null) {
                            collapseListener.onCollapseClick(data.getCollapseKey(), this.displayMode);
                        }
                    });
                } else {
                    sameCaseButton.setVisibility(View.GONE);
                }
            } else {
                sameCaseButton.setVisibility(View.GONE);
            }
            if (displayMode == 0) {
                // Mode 0 shows the court list in place of identity and case type.
                identityLayout.setVisibility(View.GONE);
                caseTypeLayout.setVisibility(View.GONE);
                plaintiffLayout.setVisibility(View.GONE);
                defendantLayout.setVisibility(View.GONE);
                //案件法院
                if (!StringUtils.isListEmpty(data.getCourtName())) {
                    StringBuilder courtName = new StringBuilder();
                    int index = 0;
                    for (String item : data.getCourtName()) {
                        index++;
                        // Example: courts A and B build "1.A\n2.B\n", and cutting at the last
                        // newline leaves "1.A\n2.B".
                        courtName.append(index + "." + item + "\n");
                    }
                    courtNameView.setText(courtName.substring(0, courtName.lastIndexOf("\n")));
                    courtLayout.setVisibility(View.VISIBLE);
                } else {
                    courtLayout.setVisibility(View.GONE);
                }
            } else if (displayMode == 99 || displayMode == 1 || displayMode == 3) {
                // Neither mode branch ever shows the plaintiff or defendant rows; both keep them
                // hidden.
                identityLayout.setVisibility(View.VISIBLE);
                defendantLayout.setVisibility(View.GONE);
                plaintiffLayout.setVisibility(View.GONE);
                courtLayout.setVisibility(View.GONE);
                //涉案身份
                if (!StringUtils.isListEmpty(data.getIdentityDesc())) {
                    StringBuilder identity = new StringBuilder();
                    int index = 0;
                    for (String caseName : data.getIdentityDesc()) {
                        index++;
                        identity.append(index + "." + caseName + "\n");
                    }
                    identityView.setText(identity.substring(0, identity.lastIndexOf("\n")));
                    identityLayout.setVisibility(View.VISIBLE);
                } else {
                    identityLayout.setVisibility(View.GONE);
                }
                //案件类型
                if (!StringUtils.isListEmpty(data.getCaseType())) {
                    StringBuilder caseTypeStr = new StringBuilder();
                    for (String item : data.getCaseType()) {
                        caseTypeStr.append(item + "、");
                    }
                    // Example: types X and Y build "X、Y、", and dropping the final character
                    // removes the trailing separator, which is a single character.
                    caseTypeView.setText(caseTypeStr.substring(0, caseTypeStr.toString().length() - 1));
                    caseTypeLayout.setVisibility(View.VISIBLE);
                } else {
                    caseTypeLayout.setVisibility(View.GONE);
                }
            }
            //案由
            if (TextUtils.isEmpty(data.getCaseReason())) {
                // Hiding the row rather than clearing its text keeps stale text from a previous
                // record out of sight; the stage and date rows below follow the same rule.
                caseReasonLayout.setVisibility(View.GONE);
            } else {
                caseReasonView.setText(data.getCaseReason());
                caseReasonLayout.setVisibility(View.VISIBLE);
            }
            //案件状态
            if (TextUtils.isEmpty(data.getCaseStage())) {
                caseStageLayout.setVisibility(View.GONE);
            } else {
                caseStageView.setText(data.getCaseStage());
                caseStageLayout.setVisibility(View.VISIBLE);
            }
            //立案日期
            if (TextUtils.isEmpty(data.getDate())) {
                caseTimeLayout.setVisibility(View.GONE);
            } else {
                caseTimeView.setText(data.getDate());
                caseTimeLayout.setVisibility(View.VISIBLE);
            }
            //案号
            if (!StringUtils.isListEmpty(data.getCaseNo())) {
                StringBuilder caseNoStr = new StringBuilder();
                for (String item : data.getCaseNo()) {
                    caseNoStr.append(item + "、");
                }
                // Cutting at the last "、" trims the trailing separator, so numbers N1 and N2 show
                // as "N1、N2".
                String caseNameStr = caseNoStr.substring(0, caseNoStr.lastIndexOf("、"));
                String key2 = AppConfig.appDeviceName;
                if (!TextUtils.isEmpty(key2)) {
                    String[] split = new String[key2.length()];
                    for (int i = 0; i < key2.length(); i++) {
                        split[i] = key2.charAt(i) + "";
                    }
                    // The flag "0" means case numbers never get the prefix. Each character of the
                    // device-name value is highlighted wherever it appears.
                    caseNoView.setText(buildHighlightSpan(ContextCompat.getColor(activity, R.color.app_extends_color_5), caseNameStr, split,
                            "0"));
                } else {
                    caseNoView.setText(caseNameStr);
                }
                caseNoLayout.setVisibility(View.VISIBLE);
            } else {
                caseNoLayout.setVisibility(View.GONE);
            }
            // The tag row disappears when the record has neither case types nor labels.
            if (StringUtils.isListEmpty(highlightBeans)) {
                tagLayout.setVisibility(View.GONE);
            } else {
                tagLayout.setVisibility(View.VISIBLE);
                bindTags(tagLayout, highlightBeans);
            }
        }
    }

    /**
     * 构建案件 标题前面判断是否显示 疑似结案
     *
     * @param wholeStr 标题
     * @param caseFlag 案件标识
     * @return
     */
    public static SpannableString buildTitleSpan(String wholeStr, String caseFlag) {
        // Returns null for a null or empty title, even when the case flag is "1".
        if (TextUtils.isEmpty(wholeStr)) {
            return null;
        }
        SpannableString spannableString = null;
        if ("1".equals(caseFlag)) {
            spannableString = new SpannableString("[疑似结案]" + wholeStr);
        } else {
            spannableString = new SpannableString(wholeStr);
        }

        // The prefix "[疑似结案]" is exactly six characters, so the span from 0 to 6 colors the prefix
        // and nothing of the title.
        if ("1".equals(caseFlag)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2AAA00")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 构建高亮文本
     *
     * @param highlightColor 高亮字体颜色
     * @param wholeStr       元文本
     * @param highlightValue 需要高亮显示文本
     * @param caseFlag
     * @return
     */
    public static SpannableString buildHighlightSpan(int highlightColor, String wholeStr, String[] highlightValue, String caseFlag) {
        // Returns null for a null or empty source text, so no prefix is produced either.
        if (TextUtils.isEmpty(wholeStr)) {
            return null;
        }
        SpannableString spannableString = null;
        if ("1".equals(caseFlag)) {
            spannableString = new SpannableString("[疑似结案]" + wholeStr);
        } else {
            spannableString = new SpannableString(wholeStr);
        }
        // Each target is quoted, so characters such as "[" and "]" match literally instead of as
        // regex syntax. Matching runs over the prefixed text, so the prefix's own characters can
        // be highlighted too, and the prefix color is added afterwards over positions 0 to 6.
        for (int i = 0; i < highlightValue.length; i++) {
            String target = highlightValue[i];
            Pattern pattern = Pattern.compile(Pattern.quote(target));
            Matcher mather = pattern.matcher(spannableString);
            // Every non-overlapping occurrence gets its own span, and a target absent from the
            // text adds none.
            while (mather.find()) {
                int start = mather.start();
                int end = mather.end();
                //需要高亮的字体颜色
                spannableString.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if ("1".equals(caseFlag)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2AAA00")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void bindTags(TagFlowLayout tagFlowLayout, List<WatcherHighlightBean> highlightBeans) {
        // The radius is converted from 4dp to pixels once per bind and shared by all tags.
        int radius = ScreenUtil.dip2px(4);
        tagFlowLayout.setAdapter(new TagAdapter<WatcherHighlightBean>(highlightBeans) {

            @Override
            public View getView(FlowLayout parent, int position, WatcherHighlightBean highlightBean) {
                // The tag is inflated against the flow layout without being attached, because the
                // adapter's caller adds the returned view. Its colors are parsed with
                // Color.parseColor, which throws on a malformed color string.
                RTextView tagItem = (RTextView) LayoutInflater.from(activity).inflate(R.layout.tag_flow_justizsache_layout, tagFlowLayout, false);
                tagItem.setText(highlightBean.getValue());
                RTextViewHelper helper = tagItem.getHelper();
                helper.setTextColorNormal(Color.parseColor(highlightBean.getValueColor()));
                helper.setBackgroundColorNormal(Color.parseColor(highlightBean.getBackColor()));
                helper.setCornerRadius((float) radius);
                return tagItem;
            }
        });
    }

    /**
     * Callback for the series button, receiving the tapped record's collapse key and the display
     * mode of the holder that showed it.
     */
    public interface OnCollapseClickListener {

        void onCollapseClick(String collapseKey, int displayMode);
    }
}
