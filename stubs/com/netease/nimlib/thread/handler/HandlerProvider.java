// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.thread.handler;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.common.handler.HandlerManager;

/** The SDK's background handler: one worker thread for its timed tasks. */
public class HandlerProvider {
    private static Handler handler;

    public static synchronized Handler getHandler(Context context) {
        if (handler == null) {
            handler = HandlerManager.getInstance().newHandler("NIM-SDK-worker");
        }
        return handler;
    }
}
