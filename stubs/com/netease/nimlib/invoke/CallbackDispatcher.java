// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.invoke;

import android.os.Handler;
import android.os.Looper;

/** Runs the SDK's callbacks to the app on the main thread. */
public class CallbackDispatcher {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
