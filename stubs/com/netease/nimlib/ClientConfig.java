// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.util.UUID;

/** The SDK's process-wide settings. */
public class ClientConfig {
    private static final NetworkConfig networkConfig = new NetworkConfig();
    private static SDKOptions options;
    private static Context context;
    private static boolean v2;
    private static final String deviceId = UUID.randomUUID().toString();
    private static final String instanceId = UUID.randomUUID().toString();

    /** Set by NIMClient: true when the app started the SDK with its V2 API. */
    public static void setV2(boolean useV2) {
        v2 = useV2;
    }

    public static boolean isV2() {
        return v2;
    }

    public static boolean isV2Enabled() {
        return v2;
    }

    public static boolean isV2Api() {
        return v2;
    }

    /** V2 conversations kept by the server: needs a server, so off in the stand-in. */
    public static boolean isV2CloudConversationEnabled() {
        return false;
    }

    /** Friend applications handled by the server: off without one. */
    public static boolean useServerFriendApplication() {
        return false;
    }

    public static boolean useFriendApplicationTable() {
        return v2;
    }

    public static boolean isFriendAddApplicationEnabled() {
        return v2;
    }

    public static boolean isSearchAccountIdEnabled() {
        return true;
    }

    /** Syncing from the server after login: nothing to sync from without one. */
    public static boolean isSyncEnabled() {
        return false;
    }

    public static boolean isTeamMemberSyncEnabled() {
        return false;
    }

    public static boolean isSuperTeamMemberSyncEnabled() {
        return false;
    }

    public static String getAppKey() {
        return options == null ? null : options.appKey;
    }

    /** This install's id for the SDK (new for each run of the stand-in). */
    public static String getDeviceId() {
        return deviceId;
    }

    public static String getInstanceId() {
        return instanceId;
    }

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

    public static SDKOptions getSdkOptions() {
        return options;
    }

    public static NetworkConfig getNetworkConfig() {
        return networkConfig;
    }
}
