/*
 * A ListView that allows a pull only when the matching flag has been set through setCanPull and
 * the list cannot scroll further in that direction. Both flags start false, so no pull happens
 * until setCanPull enables one.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullableListView extends ListView implements Pullable {
    private boolean canPullDown = false;
    private boolean canPullUp = false;

    /**
     * A negative orientation checks the top and a positive one checks the bottom.
     */
    private boolean canScroll(int orientation) {
        if (Build.VERSION.SDK_INT >= 14) {
            return canScrollVertically(orientation);
        } else {
            int offset = computeVerticalScrollOffset();
            int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
            // A range of 0 means all content fits, so the list cannot scroll either way; below,
            // offset range-1 already counts as the bottom.
            if(range == 0) {
                return false;
            }
            if(orientation < 0) {
                return offset > 0;
            } else {
                return offset < range - 1;
            }
        }
    }

    @Override
    public boolean canPullUp() {
        return canPullUp && !canScroll(1);
    }

    @Override
    public boolean canPullDown() {
        return canPullDown && !canScroll(-1);
    }

    @Override
    public void setCanPull(boolean canPullDown, boolean canPullUp) {
        this.canPullDown = canPullDown;
        this.canPullUp = canPullUp;
    }

    @Override
    public void scrollBy(int offset) {
        // A duration of 0 makes the scroll immediate.
        smoothScrollBy(offset, 0);
    }

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
