// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

/** The SDK's process-wide settings. */
public class ClientConfig {
    private static final NetworkConfig networkConfig = new NetworkConfig();
    private static SDKOptions options;
    private static Context context;

    /** Called by NIMClient's init with the app's context and the options in force. */
    public static void init(Context appContext, SDKOptions sdkOptions) {
        context = appContext;
        options = sdkOptions;
    }

    public static Context getContext() {
        return context;
    }

    /** The SDK writes its log files once it is initialised. */
    public static boolean isLogEnabled() {
        return options != null;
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
