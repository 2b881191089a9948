// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

/** The SDK's process-wide settings. */
public class ClientConfig {
    private static final NetworkConfig networkConfig = new NetworkConfig();

    public static NetworkConfig getNetworkConfig() {
        return networkConfig;
    }
}
