// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/** Holds the user-info provider the Qiyu kit registers for its (Ysf) sessions. */
public class SDKCacheUI {

    private static UserInfoProvider ysfUserProvider;

    public static void setYsfUserProvider(UserInfoProvider provider) {
        ysfUserProvider = provider;
    }

    public static UserInfoProvider getYsfUserPorvider() {
        return ysfUserProvider;
    }
}
