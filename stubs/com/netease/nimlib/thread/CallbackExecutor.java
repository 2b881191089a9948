// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.thread;

import com.netease.nimlib.invoke.CallbackDispatcher;

/** Calls the app's callbacks on the main thread. */
public class CallbackExecutor {

    public static void post(Runnable callback) {
        CallbackDispatcher.post(callback);
    }
}
