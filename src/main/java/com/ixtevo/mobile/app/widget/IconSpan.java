/*
 * Draws the span's drawable so that its middle sits on the middle of the text's ascent–descent
 * band.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span drawn centred on the line's text instead of on its baseline.
 */
public class IconSpan extends ImageSpan {

    public IconSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text centre is y + (ascent+descent)/2, ascent being negative. E.g. y 100, ascent
        // −30, descent 8 and a drawable 20 high give 100−11−10 = 79, so it spans 79..99 around 89.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
