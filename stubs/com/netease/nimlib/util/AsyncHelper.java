// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import android.os.SystemClock;

public class AsyncHelper {

    /** Gets a value later. */
    public interface ValueCallback2<T> {
        void onResult(T value);
    }

    /** Time since boot in ms, for measuring intervals. */
    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Wall-clock time in ms. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
