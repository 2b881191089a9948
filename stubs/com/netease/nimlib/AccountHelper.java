// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/** The logged-in account. */
public class AccountHelper {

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
}
