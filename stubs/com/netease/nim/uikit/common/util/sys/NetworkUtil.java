// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): network state helper.
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;

import com.netease.nimlib.network.NetworkState;

/** Whether the system reports a connected network, as the IM SDK reads it. */
public class NetworkUtil {

    public static boolean isNetAvailable(Context context) {
        return NetworkState.isAvailable(context);
    }
}
