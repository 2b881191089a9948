/*
 * Expandable list that reports the full height of all its rows rather than a scrolling window.
 * This lets it sit inside a ScrollView. Only the height spec is replaced; the width spec passes
 * through unchanged.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /**
         * 实现设置ExpandableListView的父组件为ScrollView的显示

         View.MeasureSpec.EXACTLY：
         精确值模式，当我们将控件的layout_width或layout_height指定为具体数值时如andorid：layout_width=”50dip”，或者为FILL_PARENT是，都是控件大小已经确定的情况，都是精确尺寸
         View.MeasureSpec.AT_MOST:
         最大值模式，当控件的layout_width或layout_height指定为WRAP_CONTENT时，控件大小一般随着控件的子空间或内容进行变化，此时控件尺寸只要不超过父控件允许的最大尺寸既可。因此，此种模式下，控件尺寸是可变的。
         View.MeasureSpec.UNSPECIFIED:未指定模式，如果父控件没有加以任何限制，则子控件在此可以是想要的任何尺寸 一般用于系统内部，表示一种测量状态
         */
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // A measure spec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits. With AT_MOST and that bound, the list measures every row and takes their
        // total as its height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
