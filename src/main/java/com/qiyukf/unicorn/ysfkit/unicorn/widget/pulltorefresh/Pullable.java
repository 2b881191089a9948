/*
 * Lets the refresh layout ask its content view whether it is at an edge, and scroll it.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh;

public interface Pullable {
    /**
     * 判断是否可以上拉
     */
    boolean canPullUp();

    /**
     * 判断是否可以下拉
     */
    boolean canPullDown();

    /**
     * 设置是否允许下拉和上拉
     */
    void setCanPull(boolean canPullDown, boolean canPullUp);

    /**
     * 滚动
     */
    void scrollBy(int offset);
}
