// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomKickedReason;

public class ChatroomKickedInfoImpl {
    private final V2NIMChatroomKickedReason reason;
    private final String extension;

    public ChatroomKickedInfoImpl(V2NIMChatroomKickedReason reason, String extension) {
        this.reason = reason;
        this.extension = extension;
    }

    public V2NIMChatroomKickedReason getReason() {
        return reason;
    }

    public String getExtension() {
        return extension;
    }
}
