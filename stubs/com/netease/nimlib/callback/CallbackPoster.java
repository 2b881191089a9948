// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.callback;

import android.os.Handler;
import android.os.Looper;

/** Calls the app's callbacks on the main thread. */
public class CallbackPoster {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable callback) {
        handler.post(callback);
    }
}
