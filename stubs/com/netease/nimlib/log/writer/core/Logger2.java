// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log.writer.core;

import android.util.Log;

/** The SDK's log: to logcat under "NIM.<tag>". */
public class Logger2 {

    public static void d(String tag, String msg) {
        Log.d("NIM." + tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d("NIM." + tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i("NIM." + tag, msg);
    }

    public static void info(String tag, String msg, Throwable tr) {
        Log.i("NIM." + tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        Log.w("NIM." + tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w("NIM." + tag, msg, tr);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        w(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Log.e("NIM." + tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e("NIM." + tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    public static void chatroom(String msg) {
        Log.i("NIM.chatroom", msg);
    }

    /** Logcat takes each line as written: nothing is held back to flush. */
    public static void flush() {
    }
}
