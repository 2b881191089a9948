// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;

public class ChatroomEnterResultImpl extends V2NIMChatroomEnterResult {
    private Object chatroom;

    public Object getChatroom() {
        return chatroom;
    }
}
