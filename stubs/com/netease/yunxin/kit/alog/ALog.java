// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.alog;

import android.util.Log;

/** The kits' log: to logcat. */
public class ALog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void dApi(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void dApi(String tag, ParameterMap params) {
        Log.d(tag, params.toValue());
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
