// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/** The logged-in account. */
public class AccountHelper {
    private static final NosTokenSceneConfig sceneConfig = new NosTokenSceneConfig();
    private static final NimStrings strings = new NimStrings();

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

    /** The texts of the SDK's notifications. */
    public static NimStrings getStrings() {
        return strings;
    }

    /** The customer-service kit's users (set by its UIKit.init). */
    public static UserInfoProvider getYsfUserInfoProvider() {
        return SDKCacheUI.getYsfUserPorvider();
    }

    public static boolean isFcsEnabled() {
        return ClientConfig.getOptions() != null && ClientConfig.getOptions().enableFcs;
    }

    public static FcsDownloadAuthStrategy getFcsDownloadAuthStrategy() {
        return ClientConfig.getOptions() == null ? null : ClientConfig.getOptions().fcsDownloadAuthStrategy;
    }

    public static void setLoginSyncing(boolean syncing) {
    }

    /** The login sync is over: the conversations take their synced state. */
    public static void onLoginSyncCompleted() {
        setLoginSyncing(false);
        com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().onLoginSyncCompleted();
    }

    /** The storage scenes of the account. */
    public static NosTokenSceneConfig getSceneConfig() {
        return sceneConfig;
    }
}
