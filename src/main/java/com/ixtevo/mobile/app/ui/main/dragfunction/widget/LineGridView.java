/*
 * Grid whose measured height covers all of its rows, so a surrounding ScrollView does the
 * scrolling. Drawing is left to GridView, and only the height spec given to onMeasure is changed.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

public class LineGridView extends GridView {

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context) {
        super(context);

    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        super.dispatchDraw(canvas);
    }

    /**
     * 重写onMeasure()，主要是重写 heightMeasureSpec，让全部内容在ScrollView中展开
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by two keeps the size inside the thirty bits a spec has for it. The AT_MOST cap
        // is then far above any real content, so the grid settles on its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
