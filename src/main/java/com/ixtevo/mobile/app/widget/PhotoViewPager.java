/*
 * Wraps ViewPager's intercept check so that touch handling goes on normally, and only the failing
 * event is left to the child.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager for zoomable photos: a pinch inside a photo can hand the pager a pointer index it no
 * longer has, which ViewPager answers with IllegalArgumentException; such an event is not
 * intercepted instead of crashing.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event with the photo, so the pinch carries on.
            return false;
        }
    }
}
