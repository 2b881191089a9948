// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.provider;

import java.util.List;

/** Gives the link addresses of a chat room, instead of asking the LBS service. */
public interface V2NIMChatroomLinkProvider {
    List<String> getLinkAddress(String roomId, String account);
}
