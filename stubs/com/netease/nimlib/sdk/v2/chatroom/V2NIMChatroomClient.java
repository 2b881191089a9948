// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom;

import android.content.Context;

import com.netease.nimlib.ClientConfig;

/** A room client of the app. */
public class V2NIMChatroomClient {

    /** The app's context, as the SDK was set up with. */
    public static Context getContext() {
        return ClientConfig.getContext();
    }
}
