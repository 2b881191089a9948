// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push;

import com.netease.nimlib.ClientConfig;

/** The client on the push link: its id is this install's device id. */
public class PushClient {
    public static String getClientId() {
        return ClientConfig.getDeviceId();
    }
}
