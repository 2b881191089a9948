// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.provider;

/** Gives the token of a room login (dynamic or third-party auth). */
public interface V2NIMChatroomTokenProvider {
    String getToken(String roomId, String accountId);
}
