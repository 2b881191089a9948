/*
 * Millisecond lengths of one day (86,400,000) and one week (604,800,000), both within int range.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

public class TimeConstants {

    public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    public static final int ONE_WEEK_MILLIS = 7 * ONE_DAY_MILLIS;

}
