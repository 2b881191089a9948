// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;

public class ChatroomInfoImpl extends V2NIMChatroomInfo {
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
