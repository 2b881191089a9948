/*
 * A LineChart that, on each move event, decides whether its parent may intercept the gesture.
 * Vertical, multi-finger and short horizontal drags stay with the chart, and a horizontal drag
 * past touchSlop is released to the parent. Events are refused while the view is not attached to a
 * window, and a NullPointerException from the chart's own touch handling is reported as not
 * consumed.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class SmartLineChart extends LineChart {
    /**
     * Measured in pixels of horizontal travel from the down point; disableScroll raises it to a
     * third of the display width.
     */
    private int touchSlop = 115; // 横向滑动底线
    private float downX;   //手指按下的x坐标
    private float downY;  //手指按下的y坐标
    private boolean attached = false;


    public SmartLineChart(Context context) {
        super(context);
    }

    public SmartLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SmartLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // attached is set in onAttachedToWindow and cleared in onDetachedFromWindow.
        if (!attached) { // 未附加到窗口时不处理事件
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Re-allowing interception at each down keeps a block from the previous gesture
                // from carrying over.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                float absMoveX = Math.abs(moveX);
                float absMoveY = Math.abs(moveY);
                int pointCount = event.getPointerCount();
                // Example with slop 115: 40 right and 60 down blocks the parent; 200 right and 10
                // down releases it to the parent; 80 right and 10 down still blocks it.
                if (absMoveY > absMoveX || pointCount > 1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (absMoveX < touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void disableScroll() {
        // Example: a 1080px-wide display gives a slop of 360px.
        touchSlop = ScreenUtil.getDisplayWidth() / 3;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (NullPointerException e) {
            return false;
        }
    }
}
