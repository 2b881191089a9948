// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom;

import android.os.Build;

import com.netease.nimlib.sdk.NIMClient;

/** Describes this client to the server: platform, device model and SDK version. */
public class ClientInfoProvider {
    public static String getClientInfo() {
        return "android/" + Build.VERSION.SDK_INT + "/" + Build.MODEL + "/" + NIMClient.getSDKVersion();
    }
}
