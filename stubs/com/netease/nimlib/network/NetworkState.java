// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's network as the SDK reports it: 0 none, 1 Wi-Fi, 2 mobile. */
public enum NetworkState {
    NONE(0), WIFI(1), MOBILE(2);

    private final int value;

    NetworkState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static NetworkState of(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    public static boolean isAvailable(Context context) {
        return of(context) != NONE;
    }
}
