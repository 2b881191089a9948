/*
 * A text view that routes every touch to its movement method and claims the touch whenever its
 * current text carries at least one ClickableSpan. Otherwise it falls back to normal TextView
 * touch handling. The span check runs again on each event, so a change of text changes the
 * behaviour at once.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class OnlySpanClickTextView  extends AppCompatTextView{
    public OnlySpanClickTextView(Context context) {
        super(context);
    }

    public OnlySpanClickTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlySpanClickTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns false for plain text that is not Spanned. Also returns false when no ClickableSpan
     * lies anywhere between index 0 and the end of the text.
     */
    private boolean hasClickableSpans() {
        CharSequence text = getText();
        if (!(text instanceof Spanned)) {
            return false;
        }

        Spanned spannedText = (Spanned) text;
        ClickableSpan[] spans = spannedText.getSpans(0, spannedText.length(),
                ClickableSpan.class);
        return spans != null && spans.length > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasClickableSpans()) {
            MovementMethod method = getMovementMethod();
            if (method != null) {
                // Passing the event to the movement method is what lets a span react. If no
                // movement method is set, the touch is still consumed and nothing reacts.
                method.onTouchEvent(this, (Spannable) getText(), event);
            }
            // Text with clickable spans always consumes the touch
            return true;
        }
        return super.onTouchEvent(event);
    }
}
