// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import android.content.Context;

import com.netease.nimlib.ClientConfig;

/** The app's context, as the SDK was set up with. */
public class AppContext {

    public static Context getContext() {
        return ClientConfig.getContext();
    }
}
