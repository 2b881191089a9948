// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.sync;

import com.netease.nimlib.listener.ListenerRegistry;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;

/** Reports the login sync of teams as part of the main data sync. */
public class TeamSyncTracker {

    public static void onStart() {
        NimLog.info("TeamSyncTracker", "start");
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);
    }

    public static void onSuccess() {
        NimLog.info("TeamSyncTracker", "success");
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
    }

    public static void onFail(V2NIMError error) {
        NimLog.info("TeamSyncTracker", "fail " + error);
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, error);
    }
}
