// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session.sync;

/** The session sync: the time the last login sync finished. */
public class SessionSyncManager {
    private static final SessionSyncManager instance = new SessionSyncManager();
    private long loginSyncTime;

    public static SessionSyncManager getInstance() {
        return instance;
    }

    public synchronized void onLoginSyncTime(long time) {
        loginSyncTime = time;
    }
}
