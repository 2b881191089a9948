/*
 * Helpers that set compound drawables on a TextView and color, resize or restyle parts of its
 * text. The drawable setters use the relative start/end slots with intrinsic bounds and pass null
 * for every slot they don't name, so each call replaces drawables set earlier. Highlighting works
 * two ways: the setHighlightText methods wrap the first match in an HTML font tag and parse the
 * result, while the span methods build a SpannableString carrying ForegroundColorSpan,
 * RelativeSizeSpan and StyleSpan. The methods from setLeftDrawable to the end only forward to the
 * methods above them under other names.
 */
package com.minevan.base.util;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewHelper {

    public static void clearDrawables(TextView tv) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    public static void setEndDrawable(TextView tv, @DrawableRes int resId) {
        // Intrinsic bounds size the drawable to its own width and height.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                tv.getResources().getDrawable(resId), null);
    }

    public static void setStartDrawable(TextView tv, @DrawableRes int resId) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(tv.getResources().getDrawable(resId),
                null, null, null);
    }

    public static void setStartAndEndDrawables(TextView tv, @DrawableRes int startResId,
                                               @DrawableRes int endResId) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                tv.getResources().getDrawable(startResId), null,
                tv.getResources().getDrawable(endResId), null);
    }

    public static void setHighlightText(String sourceText, TextView descriptionTxt,
                                        String highlightContent) {
        // Only the first occurrence is colored. The text around it is parsed as HTML too, so tags
        // or entities in it render instead of showing literally; text without the fragment, or
        // null, is set unchanged.
        if (null != sourceText && sourceText.contains(highlightContent)) {
            int indexOfStart = sourceText.indexOf(highlightContent);
            int indexOfEnd = indexOfStart + highlightContent.length();
            String preStr = sourceText.substring(0, indexOfStart);
            String endStr = sourceText.substring(indexOfEnd);
            String replaceStr = sourceText.substring(indexOfStart, indexOfEnd);
            descriptionTxt
                    .setText(Html.fromHtml(preStr + "<font color=#0265D9>" + replaceStr + "</font>" + endStr));
        } else {
            descriptionTxt.setText(sourceText);
        }
    }

    public static void setHighlightTextWithColor(String sourceText, TextView descriptionTxt, String
            highlightContent, String color) {
        // Same as setHighlightText, except the color string goes into the font tag's color
        // attribute exactly as given.
        if (null != sourceText && sourceText.contains(highlightContent)) {
            int indexOfStart = sourceText.indexOf(highlightContent);
            int indexOfEnd = indexOfStart + highlightContent.length();
            String preStr = sourceText.substring(0, indexOfStart);
            String endStr = sourceText.substring(indexOfEnd);
            String replaceStr = sourceText.substring(indexOfStart, indexOfEnd);
            descriptionTxt
                    .setText(Html.fromHtml(preStr + "<font color=" + color +">" + replaceStr + "</font>" + endStr));
        } else {
            descriptionTxt.setText(sourceText);
        }
    }

    /**
     * 构建高亮span
     *
     * @param color        颜色
     * @param originalText 原始文字内容
     * @param regexText    要高亮的文字内容
     * @return 处理过的span
     */
    public static SpannableString buildHighlightSpan(@ColorInt int color,
                                                     String originalText, String regexText) {
        SpannableString spannableString = new SpannableString(originalText);
        // 仅当高亮内容只由字母、数字、汉字组成时才处理
        if (regexText.matches("^[0-9A-Za-z\u4e00-\u9fa5]+$")) {
            Logger2.error("字符串不含有特殊符号");
            Pattern pattern = Pattern.compile(regexText);
            Matcher matcher = pattern.matcher(spannableString);
            // Every non-overlapping match is colored: keyword ab in abcab colors ranges 0-2 and
            // 3-5, end exclusive.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            Logger2.error("字符串含有特殊符号");
        }
        return spannableString;
    }

    /**
     * 对textview中某段文字染色
     *
     * @param text         文字内容
     * @param content      需要染色的内容
     * @param color        染色颜色value
     * @param sizeRatio    文字大小比例
     */
    public static void highlightSubstring(TextView textView, String text, String content, @ColorInt int color, float sizeRatio) {
        if (null == textView ||
                StringUtils.isEmpty(text) ||
                StringUtils.isEmpty(content)) {
            return;
        }
        // Only the first occurrence counts. A missing fragment gives start -1, which
        // applyColorAndSizeSpan rejects, so the view keeps its old text; text abc with content x
        // gives start -1, end 0.
        int start = text.indexOf(content);
        int end = start + content.length();
        applyColorAndSizeSpan(textView, text, start, end, color, sizeRatio);
    }


    /**
     * 对textview中某段文字染色
     *
     * @param textView
     * @param text     文字内容
     * @param start    开始位置
     * @param end      结束位置
     * @param color    color 颜色int
     */
    public static void applyColorSpan(TextView textView, String text, int start, int end, int color) {
        applyColorAndSizeSpan(textView, text, start, end, color, 1f);
    }

    /**
     * 对textview中某段文字染色+文字大小
     *
     * @param textView     需要染色的textview
     * @param text         文字内容
     * @param start        开始位置
     * @param end          结束位置
     * @param color        染色颜色value
     * @param sizeRatio    文字大小比例
     */
    public static void applyColorAndSizeSpan(TextView textView, String text, int start, int end, @ColorInt int color, float sizeRatio) {
        // Requires 0 <= start <= end <= text length; anything else returns without touching the
        // view. start == end passes and yields empty spans.
        if (null == textView ||
                StringUtils.isEmpty(text) ||
                start > end ||
                end > text.length() ||
                start < 0) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        //设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color == 0 ? Color.BLACK : color);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking on the
        // span.
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字大小
        RelativeSizeSpan bigSpan = new RelativeSizeSpan(sizeRatio);
        // A ratio of 1f, as applyColorSpan passes, keeps the size; 1.5f draws the range at one and
        // a half times the view's text size.
        spannableString.setSpan(bigSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 对textview中某段文字染色+文字大小+文字风格
     *
     * @param textView     需要染色的textview
     * @param text         文字内容
     * @param start        开始位置
     * @param end          结束位置
     * @param color        染色颜色value
     * @param styleType    文字风格  0：默认  1：加粗
     * @param sizeRatio    文字大小比例
     */
    // Typeface.NORMAL 0 Typeface.BOLD 1 Typeface.ITALIC 2 Typeface.BOLD_ITALIC 3
    public static void applyColorSizeStyleSpan(TextView textView, String text, int start, int end, @ColorInt int color, int styleType, float sizeRatio) {
        // Same range checks and black fallback for color 0 as applyColorAndSizeSpan.
        if (null == textView ||
                StringUtils.isEmpty(text) ||
                start > end ||
                end > text.length() ||
                start < 0) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        //设置颜色
        if (color == 0) color = Color.BLACK;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字大小
        RelativeSizeSpan bigSpan = new RelativeSizeSpan(sizeRatio);
        spannableString.setSpan(bigSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体样式
        StyleSpan styleSpan = new StyleSpan(styleType);
        spannableString.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setLeftDrawable(TextView tv, @DrawableRes int resId) {
        // Because the slots are relative, this drawable appears on the left only in left-to-right
        // layouts; in right-to-left layouts it sits on the right, and setRightDrawable's on the
        // left.
        setStartDrawable(tv, resId);
    }

    public static void setRightDrawable(TextView tv, @DrawableRes int resId) {
        setEndDrawable(tv, resId);
    }

    public static SpannableString highlightKeyword(@ColorInt int color, String text, String keyword) {
        // Same rule as buildHighlightSpan: keywords with other characters return the text
        // uncolored.
        return buildHighlightSpan(color, text, keyword);
    }

    public static void setColoredText(TextView textView, String text, int start, int end, @ColorInt int color, float sizeRatio) {
        applyColorAndSizeSpan(textView, text, start, end, color, sizeRatio);
    }

    public static void setColorSpan(TextView textView, String text, int start, int end, @ColorInt int color, float sizeRatio) {
        applyColorAndSizeSpan(textView, text, start, end, color, sizeRatio);
    }

    public static void setPartColor(TextView textView, String text, String content, @ColorInt int color, float sizeRatio) {
        highlightSubstring(textView, text, content, color, sizeRatio);
    }

    public static void setSpanText(TextView textView, String text, int start, int end, @ColorInt int color, int styleType, float sizeRatio) {
        applyColorSizeStyleSpan(textView, text, start, end, color, styleType, sizeRatio);
    }
}
