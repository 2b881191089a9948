/*
 * A ListView that measures itself tall enough to show every item, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 高度展开为全部内容的ListView，可嵌套在滚动容器中
 */
public class ScrollListView extends ListView {

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 用最大可用高度测量，使所有条目都被展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 acts as an unbounded height yet still fits the size bits of a
        // MeasureSpec, whose top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
