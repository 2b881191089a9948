// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.network;

import com.netease.nimlib.ClientConfig;

/** Whether the device has a network now. */
public class NetworkStatus {

    public static Boolean isConnected() {
        return ClientConfig.getContext() != null && NetworkState.isAvailable(ClientConfig.getContext());
    }
}
