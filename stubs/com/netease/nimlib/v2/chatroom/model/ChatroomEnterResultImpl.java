// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;

public class ChatroomEnterResultImpl extends V2NIMChatroomEnterResult {
    private final V2NIMChatroomInfo chatroom;

    public ChatroomEnterResultImpl(V2NIMChatroomInfo chatroom) {
        this.chatroom = chatroom;
    }

    @Override
    public V2NIMChatroomInfo getChatroom() {
        return chatroom;
    }
}
