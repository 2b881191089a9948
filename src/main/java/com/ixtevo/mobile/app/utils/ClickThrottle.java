/*
 * Detects rapid taps by comparing the current time with one static timestamp that all three checks
 * share. Every check overwrites that timestamp, so calls to different checks affect each other.
 * After reset the next call sees a huge gap and is never fast.
 */
package com.ixtevo.mobile.app.utils;

/**
 * 快速点击工具
 */
public class ClickThrottle {

    private static final int FAST_CLICK_INTERVAL = 600;
    private static final int DOUBLE_CLICK_INTERVAL = 300;
    private static long lastClickTime;

    public static void reset() {
        lastClickTime = 0;
    }

    /**
     * 是否是快速点击
     * 
     * @return true-是
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: taps at 1000 and 1500 ms give a gap of 500, so the second tap is fast, and a
        // gap of exactly 600 still counts as fast.
        boolean v = (time - lastClickTime <= FAST_CLICK_INTERVAL);
        lastClickTime = time;
        return v;
    }

    public static synchronized boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        boolean v = (time - lastClickTime <= DOUBLE_CLICK_INTERVAL);
        lastClickTime = time;
        return v;
    }

    /**
     * 是否是慢点击
     * 
     * @return true-是
     */
    public static synchronized boolean isSlowClick() {
        long time = System.currentTimeMillis();
        boolean v = (time - lastClickTime > FAST_CLICK_INTERVAL);
        lastClickTime = time;
        return v;
    }
}
