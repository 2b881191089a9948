// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.thread.handler;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/** The SDK's background handler: one worker thread for its timed tasks. */
public class HandlerProvider {
    private static Handler handler;

    public static synchronized Handler getHandler(Context context) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("NIM-SDK-worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
