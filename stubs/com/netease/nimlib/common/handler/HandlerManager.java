// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.common.handler;

import android.os.Handler;
import android.os.HandlerThread;

/** The SDK's worker threads, one handler thread per name. */
public class HandlerManager {
    private static final HandlerManager instance = new HandlerManager();

    public static HandlerManager getInstance() {
        return instance;
    }

    public Handler newHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
