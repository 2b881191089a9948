// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session.sync;

/** The session sync. */
public class SessionSyncManager {
    private static final SessionSyncManager instance = new SessionSyncManager();

    public static SessionSyncManager getInstance() {
        return instance;
    }

    public void onLoginSyncTime(long time) {
    }
}
