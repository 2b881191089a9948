// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.result;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;

/** The room entered. */
public abstract class V2NIMChatroomEnterResult {
    public abstract V2NIMChatroomInfo getChatroom();
}
