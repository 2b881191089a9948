/*
 * Draws a text view's lines stretched to the full width between the paddings by spreading the
 * spare width evenly between characters. The last line stays left-aligned unless the text is a
 * single line and justification is turned on. onDraw walks the platform Layout's line breaks and
 * hands each line to drawJustifiedLine, which draws one character at a time with the view's paint,
 * so setTextColor keeps that paint's color in step.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtevo.mobile.app.R;

/**
 *  两端对齐
 *
 */

public class AlignTextView extends AppCompatTextView {

    /**
     * Read from the view's first styled attribute; when true a one-line text is justified too,
     * otherwise it is drawn like any last line.
     */
    private boolean justifyEnabled;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        justifyEnabled = array.getBoolean(0, false);
        array.recycle();
        // Re-applies the current color through the override below so the paint used for manual
        // drawing matches the color set in XML.
        int color = getCurrentTextColor();
        setTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        // Only plain String text is drawn by hand; spanned or other CharSequence text falls back
        // to normal TextView drawing.
        if (!(text instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String text2 = (String) text;
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // Layout baselines are measured from the top of the text area, so the top padding is
            // added to get canvas coordinates.
            int baseline = layout.getLineBaseline(i) + getPaddingTop();
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float lineLength = StaticLayout.getDesiredWidth(text2, start, end, getPaint());
            String line = text2.substring(start, end);
            if (justifyEnabled && layout.getLineCount() == 1) {
                drawJustifiedLine(canvas, line, baseline, lineLength);
            } else if (i == layout.getLineCount() - 1) {
                float x = getPaddingLeft();
                // The last line is drawn from its start to the end of the text, unstretched, and
                // the loop stops.
                line = text2.substring(start);
                canvas.drawText(line, x, baseline, getPaint());
                break;
            } else {
                drawJustifiedLine(canvas, line, baseline, lineLength);
            }
        }
    }

    private void drawJustifiedLine(Canvas canvas, String line, float y, float lineLength) {
        if (line.length() < 1) return;
        float x = getPaddingLeft();
        boolean endsWithNewline = line.charAt(line.length() - 1) == '\n';
        // The gaps sit between characters, so a line of n characters has n - 1 of them; a single
        // character or a line ending in a newline is drawn as is.
        int spaceCount = line.length() - 1;
        if (endsWithNewline || spaceCount == 0) {
            canvas.drawText(line, x, y, getPaint());
            return;
        }
        float additionalSpace = getMeasuredWidth() - lineLength - getPaddingLeft() - getPaddingRight();
        float spaceWidth = additionalSpace / spaceCount;
        for (int i = 0; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, y, getPaint());
            x += cw + spaceWidth;
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // The paint is also used for the character-by-character drawing above, so it must carry
        // the color.
        getPaint().setColor(color);
    }
}
