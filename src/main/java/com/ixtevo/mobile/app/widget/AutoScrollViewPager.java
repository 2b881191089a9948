/*
 * Changes pages from a main-thread Handler that holds one Runnable; while autoScroll is set, the
 * Runnable posts itself again after each run. startAutoScroll and stopAutoScroll set the flag and
 * reset the pending post. Touches pause and restart it, and detaching the view drops it.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * View pager that, once startAutoScroll is called, moves to the next page every few seconds
 * (back to the first after the last). A touch holds the scrolling until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds between page changes, and also the wait after a touch ends.
     */
    static final long INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScroll;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no pages or one page nothing moves, but the loop keeps posting, so it goes on
            // once more pages arrive.
            if (autoScroll && adapter != null && adapter.getCount() > 1) {
                // The modulo wraps around: with 3 pages, index 2 goes to 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            if (autoScroll) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first means repeated starts leave one pending post, not several.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(next);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifting the finger starts a full new interval instead of resuming the old one.
                handler.removeCallbacks(next);
                handler.postDelayed(next, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScroll stays set; after reattaching, only startAutoScroll or a later touch posts the
        // Runnable again.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
