// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.sync;

import com.netease.nimlib.sdk.v2.V2NIMError;

/** Reports the login sync of teams as part of the main data sync. */
public class TeamSyncTracker {

    public static void onStart() {
        MainSyncTracker.onStart("TeamSyncTracker");
    }

    public static void onSuccess() {
        MainSyncTracker.onSuccess("TeamSyncTracker");
    }

    public static void onFail(V2NIMError error) {
        MainSyncTracker.onFail("TeamSyncTracker", error);
    }
}
