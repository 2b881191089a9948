// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.log;

import android.util.Log;

/** The kit's log, written to logcat under the tag "Unicorn". */
public class Logger2 {

    private static final String TAG = "Unicorn";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(TAG, tag + ": " + msg, e);
    }

    public static void logError(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }
}
