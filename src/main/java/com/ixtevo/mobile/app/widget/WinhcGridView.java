/*
 * Replaces the height limit with the largest AT_MOST size a MeasureSpec can carry, so the grid
 * measures itself as tall as all its rows.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid view that lays out all of its rows at full height, for use inside a scrolling page.
 */
public class WinhcGridView extends GridView {

    public WinhcGridView(Context context) {
        super(context);
    }

    public WinhcGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WinhcGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec, whose top two bits
        // hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
