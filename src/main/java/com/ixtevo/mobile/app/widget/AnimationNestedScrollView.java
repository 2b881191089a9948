/*
 * Passes every scroll change of a NestedScrollView to one optional listener, so a screen can
 * animate its header from the scroll position. onScrollChanged lets NestedScrollView do its own
 * work first, then forwards the new and previous vertical offsets; horizontal offsets are ignored.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Nested scroll view that reports each scroll step to its listener, which animates the header
 * (search box and title) as the page scrolls.
 */
public class AnimationNestedScrollView extends NestedScrollView {

    /**
     * One listener at a time: setting another replaces it, and null stops the reports.
     */
    private OnAnimationScrollChangeListener listener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // scrollY, the distance scrolled from the top (px), and this step's change.
            listener.onScrollChanged(t, t, t - oldt);
        }
    }

    /**
     * scrollY and dy both get the current vertical offset, and stepDy is positive while scrolling
     * down; scrolling from 100 to 130 calls onScrollChanged(130, 130, 30).
     */
    public interface OnAnimationScrollChangeListener {
        void onScrollChanged(float scrollY, float dy, float stepDy);
    }
}
