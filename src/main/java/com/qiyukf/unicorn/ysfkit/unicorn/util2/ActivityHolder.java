/*
 * Holds one Activity in a static field; setActivity overwrites it, and getActivity returns null
 * before any set or after clearActivity.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util2;

import android.app.Activity;

public class ActivityHolder {

    private static Activity activity;

    public static void setActivity(Activity activity) {
        ActivityHolder.activity = activity;
    }

    public static void clearActivity() {
        ActivityHolder.activity = null;
    }

    public static Activity getActivity() {
        return activity;
    }
}
