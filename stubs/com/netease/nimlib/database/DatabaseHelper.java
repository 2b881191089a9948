// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.database;

import com.netease.nimlib.AccountHelper;

/** The SDK's databases belong to the logged-in account. */
public class DatabaseHelper {

    public static String getCurrentAccount() {
        return AccountHelper.getAccount();
    }
}
