/*
 * Draws a file name in at most maxLines lines and shortens it with an ellipsis when it does not
 * fit. onMeasure sizes the view from a StaticLayout of the full text, then updateLayout picks the
 * layout that onDraw paints. That layout is the full text if it fits; otherwise the text is cut at
 * the end or, when the name has an extension, cut before the extension so the extension stays
 * visible. Color and size come from XML attributes read once at construction.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.R;

/**
 * A custom TextView to truncate file names gracefully if they do not fit in the available space.
 */
public class FileNameTextView extends View {

    private static final String ELLIPSIS = "...";

    private static final char EXTENSION_DOT = '.';

    /**
     * Upper bound on how many trailing characters are kept as the extension; longer extensions are
     * trimmed to their last six characters.
     */
    private static final int MAX_EXTENSION_LENGTH = 6;

    private String text;

    private int maxLines;

    /**
     * Layout painted by onDraw; rebuilt on every onMeasure and null until the first measure.
     */
    private StaticLayout layout;

    private TextPaint paint;

    public FileNameTextView(Context context) {
        this(context, null);
    }

    public FileNameTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FileNameTextView);
        text = typedArray.getString(R.styleable.FileNameTextView_ysf_fntText);
        maxLines = typedArray.getInt(R.styleable.FileNameTextView_ysf_fntMaxLines, 1);
        int color = typedArray.getColor(R.styleable.FileNameTextView_ysf_fntTextColor, Color.GRAY);
        float size = typedArray.getDimension(R.styleable.FileNameTextView_ysf_fntTextSize, spToPx(14f));
        typedArray.recycle();

        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(text) || layout == null) {
            return;
        }
        layout.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Null text becomes empty here so the layout and measureText calls below, and
        // updateLayout, never see null.
        text = TextUtils.isEmpty(text) ? "" : text;
        StaticLayout textLayout = createLayout(text, widthSize);

        // When the parent does not force a width and the text fits on one line, the view shrinks
        // to the text's own width instead of taking all the offered space.
        if (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST) {
            if (textLayout.getLineCount() <= 1) {
                widthSize = (int) Math.ceil(paint.measureText(text));
            }
        }
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            int lines = textLayout.getLineCount();
            if (lines > 0) {
                lines = lines <= maxLines ? lines : maxLines;
            } else {
                lines = 1;
            }
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // With an ascent of -16 and a descent of 4, each line takes 20px, so two lines give
            // 40px; empty text still reserves one line.
            heightSize = (int) Math.ceil(lines * (fontMetrics.descent - fontMetrics.ascent));
        }

        setMeasuredDimension(widthSize, heightSize);
        updateLayout(widthSize);
    }

    public void setText(String text) {
        this.text = text;
        // Only a relayout is requested; the shortened layout is rebuilt during the next onMeasure.
        requestLayout();
    }

    private void updateLayout(int measuredWidth) {
        StaticLayout textLayout = createLayout(text, measuredWidth);
        int lines = textLayout.getLineCount();
        if (lines <= maxLines) {
            layout = textLayout;
            return;
        }

        int extensionDotIndex = text.lastIndexOf(EXTENSION_DOT);
        // No dot, or a dot in the last position, means there is no extension to keep, so the name
        // is cut at the end.
        if (extensionDotIndex < 0 || extensionDotIndex >= text.length() - 1) {
            layout = ellipsizeEnd(measuredWidth, text);
        } else {
            layout = ellipsizeWithExtension(measuredWidth, text);
        }
    }

    /**
     * Ellipsize the text to fit on the given number of max lines appending a {@link #ELLIPSIS
     * }.
     *
     * @param measuredWidth The measured width of the view.
     * @param text          The text to ellipsize.
     * @return The ellipsized static layout.
     */
    private StaticLayout ellipsizeEnd(int measuredWidth, String text) {
        // Grows the prefix one character at a time and stops at the first prefix whose ellipsized
        // form overflows maxLines, then uses the prefix one character shorter; each step builds a
        // full StaticLayout, so the cost grows with text length.
        for (int i = 0; i < text.length(); i++) {
            String sub = text.substring(0, i + 1);
            String str = sub + ELLIPSIS;
            StaticLayout layout = createLayout(str, measuredWidth);
            if (layout.getLineCount() > maxLines) {
                String truncated = text.substring(0, i);
                return createLayout(truncated + ELLIPSIS, measuredWidth);
            }
        }
        return null;
    }

    /**
     * Ellipsize the text to fit on the given number of max lines with a {@link #ELLIPSIS} in the
     * middle, without cutting off the file extension.
     *
     * @param measuredWidth The total measured width available.
     * @param text          The text to ellipsize.
     * @return The ellipsized static layout.
     */
    private StaticLayout ellipsizeWithExtension(int measuredWidth, String text) {
        // Cut off the file extension from the text so that we don't split it in half.
        int extensionDotIndex = text.lastIndexOf(EXTENSION_DOT);
        String extension = text.substring(extensionDotIndex + 1);
        String textWithoutExtension;
        // For "report.markdown1" the extension "markdown1" is longer than six, so "kdown1" is kept
        // and the body to shorten becomes "report.mar", dot included.
        if (extension.length() > MAX_EXTENSION_LENGTH) {
            extension = extension.substring(extension.length() - MAX_EXTENSION_LENGTH);
            textWithoutExtension = text.substring(0, text.length() - MAX_EXTENSION_LENGTH);
        } else {
            textWithoutExtension = text.substring(0, extensionDotIndex);
        }

        // Same incremental search as ellipsizeEnd, but the ellipsis sits between the shortened
        // body and the kept extension.
        for (int i = 0; i < textWithoutExtension.length(); i++) {
            String sub = textWithoutExtension.substring(0, i + 1);
            String str = sub + ELLIPSIS + extension;
            StaticLayout layout = createLayout(str, measuredWidth);
            if (layout.getLineCount() > maxLines) {
                String truncated = textWithoutExtension.substring(0, i);
                String finalText = truncated + ELLIPSIS + extension;
                return createLayout(finalText, measuredWidth);
            }
        }
        return null;
    }

    private StaticLayout createLayout(String text, int width) {
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
    }

    public int spToPx(float sp) {
        // Rounds to the nearest pixel: 14sp at a scaled density of 3 gives 42.5, truncated to 42.
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

}
