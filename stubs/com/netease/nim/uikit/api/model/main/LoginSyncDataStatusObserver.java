// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api.model.main;

/** Whether the data sync after login has finished; reset at logout. */
public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();
    /**
     * Never set true in this stub, whereas the UI kit's observer sets it when the SDK reports that
     * login sync is done.
     */
    private boolean syncCompleted;

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    public void reset() {
        syncCompleted = false;
    }
}
