// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.provider;

/** Gives the extension sent with a room login. */
public interface V2NIMChatroomLoginExtensionProvider {
    String getLoginExtension(String accountId, String roomId);
}
