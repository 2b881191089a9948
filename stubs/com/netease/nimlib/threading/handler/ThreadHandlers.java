// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.threading.handler;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.common.infra.Handlers;

/** The SDK's handlers. */
public class ThreadHandlers {

    /** The handler of the app's main thread. */
    public static Handler get(Context context) {
        return Handlers.newHandler(context);
    }
}
