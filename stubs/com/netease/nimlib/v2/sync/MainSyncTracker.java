// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.sync;

import com.netease.nimlib.listener.ListenerRegistry;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;

/** Reports one part's login sync, logged under its tag, as part of the main data sync. */
class MainSyncTracker {

    static void onStart(String tag) {
        NimLog.info(tag, "start");
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);
    }

    static void onSuccess(String tag) {
        NimLog.info(tag, "success");
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
    }

    static void onFail(String tag, V2NIMError error) {
        NimLog.info(tag, "fail " + error);
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, error);
    }
}
