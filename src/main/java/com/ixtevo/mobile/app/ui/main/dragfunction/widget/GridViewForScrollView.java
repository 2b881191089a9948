/*
 * Grid that grows to show every cell instead of scrolling inside itself, for use within a
 * ScrollView. The three constructors only pass their arguments up, and measuring swaps in an
 * unbounded height.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ;

    public GridViewForScrollView(Context context) {
        super(context);
    }

    ;

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    ;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The size is MAX_VALUE shifted right by two because the mode takes the top two bits of
        // the spec. AT_MOST with this size lets the grid measure all its rows and report their sum
        // as its height.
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
