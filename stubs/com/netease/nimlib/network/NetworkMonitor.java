// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.network;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.network.model.NetInfo;

/** Reads the device's network through the SDK's context. */
public class NetworkMonitor {
    private static final NetworkMonitor instance = new NetworkMonitor();

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public static NetworkState getNetworkState() {
        return NetworkState.of(ClientConfig.getContext());
    }

    /** Null without a connected network; Wi-Fi is type 10, another kind has no type. */
    public NetInfo getNetInfo() {
        NetworkState state = getNetworkState();
        return state == NetworkState.NONE ? null : new NetInfo(state == NetworkState.WIFI ? 10 : null);
    }
}
