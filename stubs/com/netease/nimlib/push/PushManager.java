// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;

/** The link to the IM server: its sync level. */
public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public static String getDeviceId() {
        return ClientConfig.getDeviceId();
    }

    /** How much the login sync fetches: everything. */
    public V2NIMDataSyncLevel getDataSyncLevel() {
        return V2NIMDataSyncLevel.V2NIM_DATA_SYNC_TYPE_LEVEL_FULL;
    }

    /** No TCP link is made, so no failure is counted. */
    public void resetTcpLinkFailCount() {
    }
}
