// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

/** The SDK's login state, as logs show it. */
public class SdkStatus {

    public static String getStatus() {
        return AccountHelper.getAccount() != null ? "LOGINED" : "UNLOGIN";
    }
}
