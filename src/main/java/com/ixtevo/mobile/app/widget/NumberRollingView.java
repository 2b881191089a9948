/*
 * Scans the leading digits and animates an int from 0 up to their value, with the rest of the
 * string appended. On end it sets the full content, so the last frame always equals the input.
 */
package com.ixtevo.mobile.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows a score by counting up to it: setContent("85分") rolls 0, 1, ... 85 with the
 * text after the number kept, then shows the content as given. Content that does not start with a
 * number is shown at once.
 */
public class NumberRollingView extends AppCompatTextView {

    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public NumberRollingView(Context context) {
        super(context);
    }

    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        // A new call stops the previous roll, so two animators never write the text at the same
        // time.
        if (animator != null) {
            animator.cancel();
        }
        int end = 0;
        while (content != null && end < content.length() && Character.isDigit(content.charAt(end))) {
            end++;
        }
        // Null, empty or non-numeric content is shown as it is, with no animation.
        if (end == 0) {
            setText(content);
            return;
        }
        // Only the first 9 digits are parsed so that the value fits in an int: "1234567890分" rolls
        // up to 123456789分 before the full text is set.
        int target = Integer.parseInt(content.substring(0, Math.min(end, 9)));
        String suffix = content.substring(end);
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setText(a.getAnimatedValue() + suffix));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                setText(content);
            }
        });
        animator.start();
    }
}
