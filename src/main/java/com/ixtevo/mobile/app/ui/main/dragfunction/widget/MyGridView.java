/*
 * Grid built from layout XML that measures to the height of all its rows. It can then be placed
 * inside a scrolling parent without being clipped.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {


    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {


        super.dispatchDraw(canvas);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // The size leaves the two high mode bits free. AT_MOST with this large limit makes the
        // grid's measured height the sum of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        /**
         *  重写onMeasure()，主要是重写 heightMeasureSpec
         *
         MeasureSpec.EXACTLY:表示固定数值
         MeasureSpec.AT_MOST:表示wrap_content;
         */
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
