/*
 * Builds a single SpannableString for setText. A leading-margin span indents every line after the
 * first, and when asked, colour and bold spans split the text at the first full-width colon into a
 * grey label and a dark, bold value.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for "label：value" rows: lines after the first are indented by the label's width (in
 * dp), so a wrapped value lines up under its own start. Emphasised, the label is grey and the value
 * after "：" dark and bold.
 */
public class IndentTextView extends AppCompatTextView {

    private static final int LABEL_COLOR = Color.parseColor("#919498");
    private static final int VALUE_COLOR = Color.parseColor("#242A32");

    public IndentTextView(Context context) {
        super(context);
    }

    public IndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndentedText(String text, int indentDp, boolean emphasiseValue) {
        SpannableString s = new SpannableString(text);
        // dp to pixels for this screen; the fraction is truncated.
        int indent = (int) (indentDp * getResources().getDisplayMetrics().density);
        // Standard(first, rest): the first line starts flush and every wrapped line starts indent
        // pixels in.
        s.setSpan(new LeadingMarginSpan.Standard(0, indent), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (emphasiseValue) {
            // The separator is the full-width colon '：', not ASCII ':'. In "Type：Home" it sits at
            // 4, so the value starts at 5. Without it, indexOf gives −1 and valueStart is 0, so
            // the whole text is styled as value.
            int valueStart = text.indexOf('：') + 1;
            s.setSpan(new ForegroundColorSpan(LABEL_COLOR), 0, valueStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(VALUE_COLOR), valueStart, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new StyleSpan(Typeface.BOLD), valueStart, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(s);
    }
}
