/*
 * Draws a horizontal line under RecyclerView items and reserves dividerHeight pixels of space
 * below every item. The lines are painted in onDrawOver, after and therefore on top of the
 * children. The drawable is a default line resource unless the caller passes a non-null one, and
 * an optional padding shortens each line equally from both sides.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * Space reserved below each item in pixels. The painted line instead takes its height from the
     * drawable's intrinsic height, so the two can differ.
     */
    private int dividerHeight;
    private int dividerPadding;//分割线左右边够空出padding值，如果没有就不需填充该参数

    /**
     * 默认分割线分配
     */
    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        this.dividerHeight = dividerHeight;
    }

    /**
     * 自定义分割线
     */
    public SimpleDividerItemDecoration(Context context, Drawable divider, int dividerHeight) {
        if (divider == null)
            this.divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        else
            this.divider = divider;
        this.dividerHeight = dividerHeight;
    }

    /**
     * Padding comes before height in this overload. With (context, 10, 2), each line is inset 10
     * px on both sides and 2 px are reserved under each item.
     */
    public SimpleDividerItemDecoration(Context context, int dividerPadding, int dividerHeight) {
        this.dividerPadding = dividerPadding;
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        this.dividerHeight = dividerHeight;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever super set, giving every item, the last one included, only a bottom
        // offset.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines span the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Stops before the last attached child, so no line is drawn under it. With zero or one
        // child the loop does not run.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child with bottom 200, bottom margin 8 and a drawable intrinsic height of
            // 2 gets a line from y 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            //画分割线
            if (dividerPadding > 0) {//根据padding值来决定分割线的长度
                // Example: left 0, right 1080 and padding 16 give a line from x 16 to 1064.
                divider.setBounds(left + dividerPadding, top, right - dividerPadding, bottom);
            } else {//默认填充
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(c);
        }
    }

}
