/*
 * Extends NestedScrollView so that one outside listener can follow scrolling. Each scroll-position
 * change that the base view reports through onScrollChanged is handled by the base class first and
 * is then passed to the registered OnScrollChangedListener, together with the new and old offsets.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    /**
     * Holds at most one listener. Setting a new one replaces the old one, and setting null turns
     * reporting off.
     */
    private OnScrollChangedListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrolled(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface OnScrollChangedListener {

         /**
          * Receives the view itself, then the new x and y scroll offsets, then the previous x and
          * y offsets, all in pixels.
          */
         void onScrolled(final ObservableScrollView scrollView,
                                        final int x, final int y, final int oldx, final int oldy);
    }
}
