/*
 * Lets a vertically scrollable view keep a drag while it can still scroll in the finger's
 * direction, then hands the gesture to its parent at the top or bottom edge.
 */
package com.ixtevo.mobile.app.utils;

import android.view.MotionEvent;
import android.view.View;

public class ScrollParentTouchListener implements View.OnTouchListener {

    private float downY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean canScrollUp = v.canScrollVertically(-1);//能否向上滑动
        boolean canScrollDown = v.canScrollVertically(1);//能否向下滑动


        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();

            // Blocks parent interception at once, before any MOVE decides.
            v.getParent().requestDisallowInterceptTouchEvent(true);

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentY = event.getY();
            // Finger up, e.g. downY 300 to 250, scrolls content down, so canScrollDown decides.
            if (downY - currentY > 0) {//向上滑动
                v.getParent().requestDisallowInterceptTouchEvent(canScrollDown);
            } else {//向下滑动
                v.getParent().requestDisallowInterceptTouchEvent(canScrollUp);
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);//允许父控件拦截

        }

        return false;//返回false:事件继续交由View自身处理
    }
}
