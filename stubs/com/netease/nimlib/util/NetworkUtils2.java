// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import android.content.Context;

import com.netease.nimlib.network.NetworkState;

public class NetworkUtils2 {

    /** 0 no network, 1 Wi-Fi, 2 mobile. */
    public static int getNetworkType(Context context) {
        return NetworkState.of(context).getValue();
    }

    /** The class of the network, same values as getNetworkType. */
    public static int getNetworkClass(Context context) {
        return getNetworkType(context);
    }
}
