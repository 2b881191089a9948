/*
 * Builds a vertical list of key–value rows, each inflated from R.layout.common_kv_view, with a
 * gray key ending in a full-width colon and a spannable value capped at two lines with an end
 * ellipsis. Every public add method follows the same path. It skips empty input, applies
 * itemPadding and itemMargin to the new row, builds the value text, installs the link movement
 * method and appends the row. Within the value, names that carry an id get link coloring and a
 * click span that calls openDetailActivity, which picks the detail screen from the id's length.
 * Keyword highlighting marks only the first occurrence. The padding and margin setters must be
 * called before rows are added, because rows read them only when they are built.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialCompanyInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialPartyInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartyDetail;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartyInfoNew;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CallbackClickSpan;
import com.ixtevo.mobile.app.widget.OnlySpanClickTextView;
import com.minevan.base.util.Logger2;

import java.util.Arrays;
import java.util.List;

/**
 * 描述:
 * 仅用于按照KEY-Value行布局的场景
 */
public class KvLinearLayout extends LinearLayout {

    /**
     * Zero or negative values leave the inflated row's own padding and margin untouched. Changing
     * them later does not restyle rows that were already added.
     */
    private int itemMargin = 0;
    private int itemPadding = 0;

    public KvLinearLayout(Context context) {
        super(context);
        initView();
    }

    public KvLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KvLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KvLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
        initView();
    }

    /**
     * Called from every constructor. These layout params are set before the view has a parent, so
     * when the view is inflated from XML, the inflater's params replace them.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    /**
     * 构建当事人显示内容（姓名[判断倾向]，姓名[判断倾向]，...）
     */
    private SpannableStringBuilder buildPartySpans(List<PartyDetail> partyInfo, String highLight) {
        // Joins the parties into one line with a full-width comma between items and none after the
        // last. Example: party A (id "x", tendency 获得支持) and party B (no id, no tendency) give
        // "A[获得支持]，B". In that result "A" has the link color and a click span, "[获得支持]" is colored
        // by colorFor, and "B" stays plain. A null or empty list returns an empty builder.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (StringUtils.isListEmpty(partyInfo)) {
            return builder;
        }
        for (int i = 0; i < partyInfo.size(); i++) {
            PartyDetail party = partyInfo.get(i);
            String name = party.getName();
            String tendency = party.getJudgeTendency();
            String detailId = party.getLitigantId();
            // start and end bracket only the name, so the click span and link color never cover
            // the tendency suffix or the separator.
            int start = builder.length();
            builder.append(name);
            int end = builder.length();

            // 点击跳转
            if (detailId != null && !detailId.isEmpty()) {
                builder.setSpan(new ForegroundColorSpan(COLOR_LINK_BLUE), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The lambda reads the name and id from the bean again at tap time, rather than
                // using the local strings captured here.
                builder.setSpan(new CallbackClickSpan(
                                () -> openDetailActivity(party.getName(), party.getLitigantId())), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 判断倾向
            if (tendency != null && !tendency.isEmpty()) {
                // start and end are reused for the bracketed part, so the tendency color covers
                // "[", the text and "]".
                start = builder.length();
                builder.append("[").append(tendency).append("]");
                end = builder.length();
                int tendencyColor = colorFor(tendency);
                builder.setSpan(new ForegroundColorSpan(tendencyColor), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 高亮关键词
            String result = builder.toString();
            // The search runs over all text built so far after each item, and indexOf finds only
            // the first match. A keyword that appears in several names is therefore colored only
            // at its earliest position, and that range receives a fresh span on every later
            // iteration.
            if (!StringUtils.isStringEmpty(highLight) && result.contains(highLight)) {
                int hs = result.indexOf(highLight);
                int he = hs + highLight.length();
                builder.setSpan(new ForegroundColorSpan(COLOR_HIGHLIGHT), hs, he, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 分隔符
            if (i != partyInfo.size() - 1) {
                builder.append("，");
            }
        }
        return builder;
    }

    // 纯色常量（ARGB 补码）
    private static final int COLOR_GRAY         = -7236456;
    /**
     * COLOR_DEFAULT_TEXT is the fallback for tendencies that are in no list, and it is the value
     * color passed by the addKeyValue overloads.
     */
    private static final int COLOR_DEFAULT_TEXT = -10196626;
    private static final int COLOR_ORANGE       = -6513506;
    private static final int COLOR_LINK_BLUE    = -15239681;
    /**
     * COLOR_HIGHLIGHT serves both keyword highlighting and negative tendencies, so the two look
     * the same in a row.
     */
    private static final int COLOR_HIGHLIGHT    = -1228749;
    private static final int COLOR_GREEN        = -13981184;

    /* 判断倾向枚举 */
    List<String> positiveTerms = Arrays.asList(
            "获得部分支持", "对方不被支持", "获得支持", "不承担责任", "和解", "解除查冻扣", "达成调解", "中止诉讼"
    );
    /**
     * The lists are matched by exact string equality in colorFor, not by substring. For that
     * reason "对方不被支持" in the positive list and "不被支持" in the negative list never clash.
     */
    List<String> withdrawTerms = Arrays.asList("撤诉", "对方撤诉");
    List<String> negativeTerms = Arrays.asList(
            "被驳回", "不被支持", "终结本次执行", "被查冻扣", "对方被支持", "终结执行", "承担连带责任",
            "被强制执行", "被破产清算", "被破产重整", "被执行完毕"
    );

    /* 颜色映射 */
    private int colorFor(String tendency) {
        // The checks run in order: positive, then negative, then withdrawal. Example: "撤诉" misses
        // the first two lists and returns COLOR_ORANGE, while "其他" matches nothing and returns
        // COLOR_DEFAULT_TEXT.
        if (positiveTerms.contains(tendency)) return COLOR_GREEN;
        if (negativeTerms.contains(tendency)) return COLOR_HIGHLIGHT;
        if (withdrawTerms.contains(tendency)) return COLOR_ORANGE;
        return COLOR_DEFAULT_TEXT;
    }

    /**
     * Adds one row per PartyInfoNew. An entry whose party list is empty still produces a row with
     * only its key, because buildPartySpans returns an empty builder rather than signalling a
     * skip.
     */
    public void addPartyInfos(List<PartyInfoNew> partyInfos, String highLight) {
        if (StringUtils.isListEmpty(partyInfos)) return;

        for (PartyInfoNew info : partyInfos) {
            // Inflating with this view as root but attachToRoot false gives the row LinearLayout
            // params from its XML without attaching it. That is why the cast on getLayoutParams
            // holds and why addView below is still needed.
            LinearLayout rowView = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.common_kv_view, this, false);

            // Padding is applied to the top and bottom only, while the margin is applied to all
            // four sides.
            if (itemPadding > 0) rowView.setPadding(0, itemPadding, 0, itemPadding);
            if (itemMargin > 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rowView.getLayoutParams();
                lp.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                rowView.setLayoutParams(lp);
            }

            TextView keyTv = rowView.findViewById(R.id.common_tv_key);
            OnlySpanClickTextView valueTv = rowView.findViewById(R.id.common_tv_value);
            valueTv.setMaxLines(2);                                // ★ 只显示 2 行
            valueTv.setEllipsize(TextUtils.TruncateAt.END);
            valueTv.setScrollContainer(false);

            String keyText = info.getTitleStd();
            // Falls back to titleOriginal when titleStd is empty. If both are null, the key shows
            // as "null：" through string concatenation.
            if (StringUtils.isStringEmpty(keyText)) keyText = info.getTitleOriginal();
            keyTv.setText(keyText + "：");
            keyTv.setTextColor(COLOR_GRAY);

            SpannableStringBuilder spannable = buildPartySpans(info.getPartyInfo(), highLight);
            valueTv.setText(spannable);
            // Without this movement method the CallbackClickSpan ranges would not receive taps.
            applyLinkMovement(valueTv);
            addView(rowView);
        }
    }

    /**
     * Adds a single row with a caller-supplied title. An empty or null parties list adds nothing.
     * A null title shows as "null：".
     */
    public void addPartyRow(String title, List<PartyDetail> parties, String highLight) {
        if (StringUtils.isListEmpty(parties)) return;

        LinearLayout rowView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.common_kv_view, this, false);

        if (itemPadding > 0) rowView.setPadding(0, itemPadding, 0, itemPadding);
        if (itemMargin > 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rowView.getLayoutParams();
            lp.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            rowView.setLayoutParams(lp);
        }

        TextView keyTv = rowView.findViewById(R.id.common_tv_key);
        OnlySpanClickTextView valueTv = rowView.findViewById(R.id.common_tv_value);

        keyTv.setText(title + "：");
        keyTv.setTextColor(COLOR_GRAY);

        SpannableStringBuilder spannable = buildPartySpans(parties, highLight);
        valueTv.setText(spannable);
        valueTv.setMaxLines(2);                        // ★ 只显示 2 行
        valueTv.setEllipsize(TextUtils.TruncateAt.END);
        valueTv.setScrollContainer(false);

        applyLinkMovement(valueTv);
        addView(rowView);
    }
    /**
     * Works like addPartyRow for companies, except that no tendency is shown and the movement
     * method is set directly rather than through applyLinkMovement.
     */
    public void addCompanyRow(String title, List<JudicialCompanyInfo> companyInfos, String highLight) {
        if (StringUtils.isListEmpty(companyInfos)) return;

        LinearLayout rowView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.common_kv_view, this, false);

        if (itemPadding > 0) rowView.setPadding(0, itemPadding, 0, itemPadding);
        if (itemMargin > 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rowView.getLayoutParams();
            lp.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            rowView.setLayoutParams(lp);
        }

        TextView keyTv = rowView.findViewById(R.id.common_tv_key);
        OnlySpanClickTextView valueTv = rowView.findViewById(R.id.common_tv_value);
        valueTv.setMaxLines(2);                                            // ★ 只显示 2 行
        valueTv.setEllipsize(TextUtils.TruncateAt.END);
        valueTv.setScrollContainer(false);

        keyTv.setText(title + "：");
        keyTv.setTextColor(COLOR_GRAY);

        SpannableStringBuilder spannable = buildCompanySpans(companyInfos,highLight);
        valueTv.setText(spannable);
        valueTv.setMovementMethod(com.ixtevo.mobile.app.widget.view.NoSelectLinkMovementMethod.getInstance());

        addView(rowView);
    }

    /**
     * Follows the same join, link and first-match highlight steps as buildPartySpans, using
     * companyId as the link id and with no tendency suffix. Each name and id pair is logged.
     */
    private SpannableStringBuilder buildCompanySpans(List<JudicialCompanyInfo> companyInfos, String highLight) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (StringUtils.isListEmpty(companyInfos)) {
            return builder;
        }
        for (int i = 0; i < companyInfos.size(); i++) {
            JudicialCompanyInfo companyInfo = companyInfos.get(i);
            String name = companyInfo.getCompanyName();
            String partyId = companyInfo.getCompanyId();
            Logger2.info(name+"---"+partyId);
            int start = builder.length();
            builder.append(name);
            int end = builder.length();

            // 点击跳转
            if (partyId != null && !partyId.isEmpty()) {
                builder.setSpan(new ForegroundColorSpan(COLOR_LINK_BLUE), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The callback reads the company name and id from the bean at tap time.
                builder.setSpan(new CallbackClickSpan(
                                () -> openDetailActivity(companyInfo.getCompanyName(), companyInfo.getCompanyId())), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 高亮关键词
            String result = builder.toString();
            if (!StringUtils.isStringEmpty(highLight) && result.contains(highLight)) {
                int hs = result.indexOf(highLight);
                int he = hs + highLight.length();
                builder.setSpan(new ForegroundColorSpan(COLOR_HIGHLIGHT), hs, he, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 分隔符
            if (i != companyInfos.size() - 1) {
                builder.append("，");
            }
        }
        return builder;
    }

    /**
     * Takes effect only for rows added after this call.
     */
    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    /**
     * The value is used as top and bottom padding only, and only when it is greater than zero.
     */
    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    /**
     * ViewGroup calls this overload only when a child arrives with params this layout does not
     * accept. The copy keeps the incoming width and forces the height to WRAP_CONTENT. Rows built
     * by this class already carry LinearLayout params, so they do not pass through here.
     */
    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        LayoutParams layoutParams = new LayoutParams(params);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Builds the value inline with the same join, link and highlight steps as buildPartySpans but
     * without tendencies. The caller supplies the key.
     */
    public void addJudicialPartyInfos(String key, List<JudicialPartyInfo> partyInfos, String highLight) {
        if (StringUtils.isListEmpty(partyInfos)) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout vItem = (LinearLayout) inflater.inflate(R.layout.common_kv_view, this, false);
        if (itemPadding > 0) vItem.setPadding(0, itemPadding, 0, itemPadding);
        if (itemMargin > 0) {
            LayoutParams layoutParams = (LayoutParams) vItem.getLayoutParams();
            layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            vItem.setLayoutParams(layoutParams);
        }
        TextView tvKey = vItem.findViewById(R.id.common_tv_key);
        OnlySpanClickTextView tvValue = vItem.findViewById(R.id.common_tv_value);
        tvValue.setMaxLines(2);                                             // ★ 只显示 2 行
        tvValue.setEllipsize(TextUtils.TruncateAt.END);
        tvValue.setScrollContainer(false);

        tvKey.setText(key + "：");
        tvKey.setTextColor(COLOR_GRAY);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        for (int i = 0; i < partyInfos.size(); i++) {
            JudicialPartyInfo partyInfo = partyInfos.get(i);
            String personName = partyInfo.getName();
            String partyId = partyInfo.getLitigantId();

            int personNameLength = spannableString.length();
            spannableString.append(personName);
            int personNameLength2 = spannableString.length();

            // The id is trimmed before the emptiness check, so a whitespace-only id produces no
            // link here, whereas buildPartySpans would link it.
            if (partyId != null && !partyId.trim().isEmpty()) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(COLOR_LINK_BLUE);
                spannableString.setSpan(foregroundColorSpan, personNameLength, personNameLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new CallbackClickSpan(() -> openDetailActivity(partyInfo.getName(), partyInfo.getLitigantId())), personNameLength, personNameLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            String result = spannableString.toString();
            if (!StringUtils.isStringEmpty(highLight) && result.contains(highLight)) {
                int start = result.indexOf(highLight);
                int end = start + highLight.length();
                ForegroundColorSpan span = new ForegroundColorSpan(COLOR_HIGHLIGHT);
                spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (i != partyInfos.size() - 1) {
                spannableString.append("，");
            }
        }

        tvValue.setText(spannableString);
        applyLinkMovement(tvValue);

        addView(vItem);
    }

    /**
     * Same as addJudicialPartyInfos, except that the key comes from the list itself.
     */
    public void addJudicialPartyRow(List<JudicialPartyInfo> partyInfos, String highLight) {
        if (StringUtils.isListEmpty(partyInfos)) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout vItem = (LinearLayout) inflater.inflate(R.layout.common_kv_view, this, false);
        if (itemPadding > 0) vItem.setPadding(0, itemPadding, 0, itemPadding);
        if (itemMargin > 0) {
            LayoutParams layoutParams = (LayoutParams) vItem.getLayoutParams();
            layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            vItem.setLayoutParams(layoutParams);
        }
        TextView tvKey = vItem.findViewById(R.id.common_tv_key);
        OnlySpanClickTextView tvValue = vItem.findViewById(R.id.common_tv_value);
        tvValue.setMaxLines(2);                                            // ★ 只显示 2 行
        tvValue.setEllipsize(TextUtils.TruncateAt.END);
        tvValue.setScrollContainer(false);

        // Only the first element's titleStd labels the row. Titles on the other elements are
        // ignored.
        tvKey.setText(partyInfos.get(0).getTitleStd() + "：");
        tvKey.setTextColor(COLOR_GRAY);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        for (int i = 0; i < partyInfos.size(); i++) {
            JudicialPartyInfo partyInfo = partyInfos.get(i);
            String personName = partyInfo.getName();
            String partyId = partyInfo.getLitigantId();

            int personNameLength = spannableString.length();
            spannableString.append(personName);
            int personNameLength2 = spannableString.length();

            if (partyId != null && !partyId.trim().isEmpty()) {
                // 可点击跳转
                spannableString.setSpan(new ForegroundColorSpan(COLOR_LINK_BLUE),
                        personNameLength, personNameLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new CallbackClickSpan(() -> openDetailActivity(partyInfo.getName(), partyInfo.getLitigantId())), personNameLength, personNameLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            String result = spannableString.toString();
            if (!StringUtils.isStringEmpty(highLight) && result.contains(highLight)) {
                int start = result.indexOf(highLight);
                int end = start + highLight.length();
                ForegroundColorSpan span = new ForegroundColorSpan(COLOR_HIGHLIGHT);
                spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (i != partyInfos.size() - 1) {
                spannableString.append("，");
            }
        }

        tvValue.setText(spannableString);
        applyLinkMovement(tvValue);

        addView(vItem);
    }

    /**
     * The route is chosen by id length alone. An id of exactly 32 characters opens
     * EnterpriseDetailActivity with compName and keyNo extras. Any other length, for example 18,
     * opens LegalPersonDetailActivity with operName, a fixed "详情" title and humanId. An empty id
     * returns without starting anything.
     */
    private void openDetailActivity(String name, String id) {
        if (StringUtils.isStringEmpty(id)) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent;
        if (id.length() == 32) {
            bundle.putString("compName", name); // 公司名称
            bundle.putString("keyNo", id); // 公司ID
            intent = new Intent(getContext(), EnterpriseDetailActivity.class);
        } else {
            bundle.putString("operName", name); // 人名
            bundle.putString("title", "详情");
            bundle.putString("humanId", id); // 人名对应ID
            intent = new Intent(getContext(), LegalPersonDetailActivity.class);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Every addKeyValue overload ends in addKeyValueFull. This one passes a null highlight, so the
     * value is shown without keyword coloring.
     */
    public void addKeyValue(String key, String value) {
        addKeyValueWithColors(key, value, null, COLOR_DEFAULT_TEXT, COLOR_HIGHLIGHT);
    }

    public void addKeyValueWithHighlight(String key, String value, String highLight) {
        addKeyValueWithColors(key, value, highLight, COLOR_DEFAULT_TEXT, COLOR_HIGHLIGHT);
    }

    /**
     * A non-empty id turns the whole value into a link whose tap passes the value as the name to
     * openDetailActivity.
     */
    public void addKeyValueWithLinkAndHighlight(String key, String value, String id, String highLight) {
        addKeyValueFull(key, value, id, highLight, COLOR_DEFAULT_TEXT, COLOR_HIGHLIGHT);
    }

    /**
     * Passes a null id, so the value is never a link.
     */
    public void addKeyValueWithColors(String key, String value, String highLight, int valueColor, int highLightColor) {
        addKeyValueFull(key, value, null, highLight, valueColor, highLightColor);
    }

    /**
     * An empty or null value adds no row, even when key is set. The highlight is colored with
     * highLightColor, first occurrence only. Example: value "abcab" with highLight "ab" colors
     * only the range 0 to 2.
     */
    public void addKeyValueFull(String key, String value, String id, String highLight, int valueColor, int highLightColor) {
        if (StringUtils.isStringEmpty(value)) return;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout vItem = (LinearLayout) inflater.inflate(R.layout.common_kv_view, this, false);

        if (itemPadding > 0) vItem.setPadding(0, itemPadding, 0, itemPadding);
        if (itemMargin > 0) {
            LayoutParams layoutParams = (LayoutParams) vItem.getLayoutParams();
            layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            vItem.setLayoutParams(layoutParams);
        }

        TextView tvKey = vItem.findViewById(R.id.common_tv_key);
        OnlySpanClickTextView tvValue = vItem.findViewById(R.id.common_tv_value);
        tvValue.setMaxLines(2);                           // ★ 只显示 2 行
        tvValue.setEllipsize(TextUtils.TruncateAt.END);
        tvValue.setScrollContainer(false);

        tvKey.setText(key + "：");
        tvKey.setTextColor(COLOR_GRAY);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The builder is new, so start is always 0. This is what lets the highlight indexes below
        // be computed on value directly and still line up with the spannable.
        int start = spannable.length();
        spannable.append(value);

        if (!StringUtils.isStringEmpty(id)) {
            int end = spannable.length();
            spannable.setSpan(new ForegroundColorSpan(COLOR_LINK_BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CallbackClickSpan(() -> openDetailActivity(value, id)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!StringUtils.isStringEmpty(highLight) && value.contains(highLight)) {
            int hs = value.indexOf(highLight);
            int he = hs + highLight.length();
            spannable.setSpan(new ForegroundColorSpan(highLightColor), hs, he, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvValue.setText(spannable);
        applyLinkMovement(tvValue);
        addView(vItem);
    }

    /**
     * Shared by every row-building method except addCompanyRow, which sets the same movement
     * method inline.
     */
    private void applyLinkMovement(TextView tv) {
        tv.setMovementMethod(NoSelectLinkMovementMethod.getInstance());
    }
}
