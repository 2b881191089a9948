// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.sync;

import com.netease.nimlib.sdk.v2.V2NIMError;

/** Reports the login sync of conversations as part of the main data sync. */
public class ConversationSyncTracker {

    public static void onStart() {
        MainSyncTracker.onStart("ConversationSyncTracker");
    }

    public static void onSuccess() {
        MainSyncTracker.onSuccess("ConversationSyncTracker");
    }

    public static void onFail(V2NIMError error) {
        MainSyncTracker.onFail("ConversationSyncTracker", error);
    }
}
