/*
 * Runs TextView marquee scrolling from a flag instead of from real focus. isFocused reports the
 * flag, and both focus callbacks forward the flag in place of the real state. Because the platform
 * scrolls a marquee only for a focused or selected view, the text scrolls without the view ever
 * taking focus. setMarqueeEnable switches between marquee and end ellipsis and re-sends the
 * window-focus callback so the change applies at once.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    /**
     * The flag starts true, but setMarqueeEnable(true) does nothing on a fresh view. The MARQUEE
     * ellipsize must therefore come from XML or from an earlier disable.
     */
    private boolean marqueeEnabled = true;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重写isFocused方法，判断是否是disable来决定时候个焦点
     */
    @Override
    public boolean isFocused() {
        return marqueeEnabled;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(marqueeEnabled, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(marqueeEnabled);
    }

    public boolean isMarqueeEnabled() {
        return marqueeEnabled;
    }

    /**
     * Does nothing when the value is unchanged. Disabling switches to end ellipsis, so the text
     * truncates instead of scrolling.
     */
    public void setMarqueeEnable(boolean enable) {
        if (marqueeEnabled != enable) {
            marqueeEnabled = enable;
            if (enable) {
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                setEllipsize(TextUtils.TruncateAt.END);
            }
            onWindowFocusChanged(enable);
        }
    }
}
