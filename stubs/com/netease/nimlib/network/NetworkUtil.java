// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.network;

import android.content.Context;

/** The device's network. */
public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        return NetworkState.isAvailable(context);
    }
}
