// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;

/** The SDK's process-wide settings. */
public class ClientConfig {
    private static final NetworkConfig networkConfig = new NetworkConfig();
    private static SDKOptions options;

    /** Called by NIMClient's init with the options in force. */
    public static void init(SDKOptions sdkOptions) {
        options = sdkOptions;
    }

    public static boolean isInitialized() {
        return options != null;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static NetworkConfig getNetworkConfig() {
        return networkConfig;
    }
}
