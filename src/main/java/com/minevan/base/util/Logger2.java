/*
 * Writes Android log lines only while a process-wide switch is on, and that switch starts off.
 * Every logging method except info(Object) puts the calling thread id, file, method and line in
 * front of the message, found by walking the stack past this class. info(Object) instead splits
 * long text into chunks with no such prefix. The short names and the overloads without a tag all
 * route to the tagged calls, using the fixed tag when none is given.
 */
package com.minevan.base.util;

import android.util.Log;

public class Logger2 {

    /**
     * Shared by all threads with no synchronization; until setEnabled(true) runs, each logging
     * method returns without writing anything.
     */
    private static boolean enabled = false;

    private final static String TAG = "develop";

    public static void setEnabled(boolean enabled) {
        Logger2.enabled = enabled;
    }

    /**
     * A null msg is logged as the text "null object" rather than throwing.
     */
    public static void info(String tag, Object msg) {
        if (enabled)
            Log.i(tag, getCallerInfo() + " msg : " + (msg == null ? "null object" : msg.toString()));
    }

    public static void warn(String tag, Object msg) {
        if (enabled)
            Log.w(tag, getCallerInfo() + " msg : " + (msg == null ? "null object" : msg.toString()));
    }

    public static void error(String tag, Object msg) {
        if (enabled)
            Log.e(tag, getCallerInfo() + " msg : " + (msg == null ? "null object" : msg.toString()));
    }

    public static void info(Object msg) {
        if (enabled) {
            String str = msg.toString();
            // Splits the text into 1994-character pieces, each written by its own log call: a
            // 4000-character message goes out as 1994, 1994 and then 12 characters.
            if (str.length() > 1994) {
                while (str.length() > 1994) {
                    Log.i(TAG, (str.toString()).substring(0, 1994));
                    str = (str.toString()).substring(1994);
                }
                Log.i(TAG, str.toString());
            } else {
                Log.i(TAG, str.toString());
            }
        }
    }

    public static void warn(Object msg) {
        if (enabled)
            Log.w(TAG, getCallerInfo() + " msg : " + (msg == null ? "null object" : msg.toString()));
    }

    public static void error(Object msg) {
        if (enabled)
            Log.e(TAG, getCallerInfo() + " msg : " + (msg == null ? "null object" : msg.toString()));
    }

    /**
     * Returns the first frame that is not native and not in Thread or this class, which is the
     * frame of whoever called the public method. Returns null when no frame qualifies or the trace
     * is null.
     */
    private static String getCallerInfo() {
        String caller = null;
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        if (stackTraces == null) {
            return null;
        }
        for (StackTraceElement stackTrace : stackTraces) {
            if (stackTrace.isNativeMethod()) {
                continue;
            }
            if (stackTrace.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (stackTrace.getClassName().equals(Logger2.class.getName())) {
                continue;
            }
            caller = "[ " + Thread.currentThread().getId() + ": " + stackTrace.getFileName() + ": " + stackTrace.getMethodName()
                    + "(): " + stackTrace.getLineNumber() + " ]";
            break;
        }
        return caller;
    }

    public static void debug(String tag, Object msg) {
        if (enabled)
            Log.d(tag, getCallerInfo() + " msg : " + (msg == null ? "null object" : msg.toString()));
    }

    public static void debug(Object msg) {
        debug(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        debug(tag, msg);
    }

    public static void d(Object msg) {
        debug(TAG, msg);
    }

    public static void log(Object msg) {
        debug(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        error(tag, msg);
    }

    public static void e(Object msg) {
        error(msg);
    }
}
