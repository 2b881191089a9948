/*
 * Builds styled text for TextViews. setClickableText makes the first occurrence of each given
 * substring clickable. setReasonList turns a list of CaseReasonRes into one sentence in which each
 * entry is clickable and its count is highlighted. ellipsize cuts text to a line limit, measured
 * with a StaticLayout built at the view's current width. Both click helpers install
 * ClickSpanMovementMethod, so only touches on the spans fire callbacks. The plain and highlight
 * colors are shared static fields.
 */
package com.ixtevo.mobile.app.widget.view;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReasonRes;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.PlainLinkSpan;

import java.util.Collection;
import java.util.List;

public class SpanTextHelper {
    /**
     * 普通文字颜色
     */
    private static int defaultColor = Color.parseColor("#64696E");

    /**
     * 高亮文字颜色
     */
    private static int highlightColor = Color.parseColor("#ED4033");

    /**
     * 文字span设置
     */
    public static class SpanItem {
        public String text;
        public SpanClickListener listener;
        public int color;

        public SpanItem(String text, SpanClickListener listener) {
            this.text = text;
            this.listener = listener;
            // Items built without a color get this fixed default.
            this.color = Color.parseColor("#1677FF");
        }

        public SpanItem(String text, int color, SpanClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }

    }

    /**
     * 文字span的点击处理
     */
    public interface SpanClickListener {
        /**
         * 点击文字回调
         *
         * @param view 触发点击的view
         * @param text 被点击的字符串
         */
        void onSpanClick(View view, String text);
    }


    /**
     * A null view is ignored and empty text clears the view. With no items the plain text is set
     * and the movement method is left unchanged. Each item marks only the first match found by
     * indexOf: for "agree to Terms and Terms" with item "Terms", start is 9 and end is 14, and the
     * second "Terms" stays plain.
     */
    public static void setClickableText(TextView tv, String text, SpanItem... spanItems) {
        if (tv == null) {
            return;
        }
        if (StringUtils.isStringEmpty(text)) {
            tv.setText("");
            return;
        }
        if (spanItems == null || spanItems.length == 0) {
            tv.setText(text);
            return;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        for (final SpanItem spanItem : spanItems) {

            // Null items, empty item texts and texts not found in the string are skipped without
            // error.
            if (spanItem == null
                    || StringUtils.isStringEmpty(spanItem.text)) {
                continue;
            }

            int start = text.indexOf(spanItem.text);
            if (start == -1) {
                continue;
            }
            final int end = start + spanItem.text.length();

            spannableString.setSpan(new PlainLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (spanItem.listener != null) {
                        // The callback receives the item's own text, which equals the matched
                        // substring.
                        spanItem.listener.onSpanClick(widget, spanItem.text);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
        // Spans only receive clicks once a movement method is set. This one lets taps outside the
        // spans fall through to the view.
        tv.setMovementMethod(ClickSpanMovementMethod.getInstance());
        // 防止和tv的点击事件冲突， 设置高亮色为透明
        tv.setHighlightColor(0x000000);
    }

    public interface ReasonClickListener {
        void onReasonClick(CaseReasonRes reason);
    }

    public static void setReasonList(TextView targetView,
                                     List<CaseReasonRes> reasons,
                                     String reasonDesc,
                                     ReasonClickListener listener) {
        // The base color applies to all text; only the count ranges are recolored below.
        targetView.setTextColor(defaultColor);
        if (StringUtils.isListEmpty(reasons)) {
            targetView.setText("暂无。");
            return;
        }
        int totalSize = reasons.size();
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // TODO  这里展示多少条？
        Collection<CaseReasonRes> willDisplay = reasons.subList(0, Math.min(ELLIPSIS_LENGTH, totalSize));
        // Counts displayed entries so that "、" goes only between them, never after the last one.
        int index = 0;
        for (CaseReasonRes reason : willDisplay) {
            String desc = reason.getDesc();
            if (StringUtils.isStringEmpty(desc)) {
                desc = "未知企业";
            }
            // 显示的条数
            Integer number = NumberUtil.parseIntOr(reason.getValue(), 0);
            // 处理点击范围
            int clickStart = ssb.length();
            ssb.append(desc);
            ssb.append("（");
            // 处理高亮范围
            int hlStart = ssb.length();
            ssb.append(String.valueOf(number));
            ssb.append("）");
            int hlEnd= ssb.length();
            ssb.append("条");

            // Example for desc "A" and value "5" at an empty builder: "A（5）条" gives a click range
            // of 0 to 5 and a highlight range of 2 to 4, which covers "5）".
            int clickEnd = ssb.length();

            Logger2.info("span_debug", "clickStart=" + clickStart + " clickEnd=" + clickEnd);
            // 点击范围的span
            ssb.setSpan(new PlainLinkSpan(){
                @Override
                public void onClick(@NonNull View widget) {
                    Logger2.info("TEST_CLICK", "点击成功！" + reason);
                    if (listener != null) {
                        listener.onReasonClick(reason);
                    }
                }
            }, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 高亮字体的span
            ssb.setSpan(new ForegroundColorSpan(highlightColor), hlStart, hlEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (index != willDisplay.size() - 1) {
                ssb.append("、");
            }
            index++;
        }
        // totalSize counts all reasons, not only the ones shown: with 5 reasons, 3 are listed and
        // then "等5家" and reasonDesc follow. With one reason, reasonDesc follows it directly.
        if (totalSize > 1) {
            ssb.append("等").append("" + totalSize).append("家" + reasonDesc);
        } else {
            ssb.append(reasonDesc);
        }

        targetView.setText(ssb);
        targetView.setMovementMethod(ClickSpanMovementMethod.getInstance());
    }


    // =============== 文字展开收起 ======================================================
    private static final float LINE_SPACING_MULT = 1.0F;

    private static final int ELLIPSIS_LENGTH = 3; // "..." = 3 字符

    /**
     * 计算截断后的文本内容
     *
     * @param textView           textView 获取 textView 内容及可绘制空间
     * @param originalText       originalText 原始文字内容(SpannableString)
     * @param collapsedMaxLines  collapsedMaxLines 展示行数阈值
     */
    public static SpannableStringBuilder ellipsize(TextView textView, SpannableStringBuilder originalText, int collapsedMaxLines) {
        // 可用宽度（去除 padding 后）
        int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // A view that has not been laid out yet reports width 0, and the text comes back
        // unchanged.
        if (availableWidth <= 0) {
            return originalText;
        }
        // 使用 StaticLayout 计算文本布局（与 TextView 实际渲染保持一致）
        StaticLayout layout = new StaticLayout(
                originalText,
                textView.getPaint(),
                availableWidth,
                Layout.Alignment.ALIGN_NORMAL,
                LINE_SPACING_MULT,
                0,
                false
        );

        // 计算总行数，未超长则直接返回原文
        int lineCount = layout.getLineCount();
        if (lineCount <= collapsedMaxLines) {
            return originalText;
        }
        // 获取需要截断的行的【结束字符索引】（getLineEnd 返回该行最后一个字符的索引+1
        // 例如：第一行结束索引=30 → 截断到 30 - ELLIPSIS_LENGTH 确保添加后不超过原行宽
        int lastLineEnd = layout.getLineEnd(collapsedMaxLines - 1);
        // Clamped at 0 so a very short first line cannot give a negative end. Example: a limit of
        // 2 lines whose second line ends at 40 keeps characters 0 to 37 and then appends "…".
        lastLineEnd = Math.max(0, lastLineEnd - ELLIPSIS_LENGTH);

        // subSequence of a SpannableStringBuilder keeps the spans that fall inside the kept range.
        CharSequence seq = originalText.subSequence(0, lastLineEnd);
        SpannableStringBuilder ssb = new SpannableStringBuilder(seq);
        ssb.append("…");
        return ssb;
    }

    public interface SimpleClickListener {
        void onClick();
    }

}
