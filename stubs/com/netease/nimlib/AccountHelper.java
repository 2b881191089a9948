// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/** The logged-in account. */
public class AccountHelper {
    private static boolean loginSyncing;


    public static String getAccount() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public static String getAccountId() {
        return getAccount();
    }

    public static String getCurrentAccount() {
        return getAccount();
    }

    public static String getCurrentAccountId() {
        return getAccount();
    }

    public static synchronized void setLoginSyncing(boolean syncing) {
        loginSyncing = syncing;
    }

    /** The login sync is over: the conversations take their synced state. */
    public static void onLoginSyncCompleted() {
        setLoginSyncing(false);
        com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().onLoginSyncCompleted();
    }
}
