/*
 * Clickable span that draws its text in a given color, grey #64696E by default, without underline;
 * subclasses supply onClick as ClickableSpan requires.
 */
package com.minevan.base.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class PlainLinkSpan extends ClickableSpan {
    // 链接文字颜色
    int color = Color.parseColor("#64696E");

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // 自定义链接颜色
        ds.setColor(this.color);
        // 去掉下划线
        ds.setUnderlineText(false);
    }

    public PlainLinkSpan() {
    }

    public PlainLinkSpan(int color) {
        this.color = color;
    }
}
