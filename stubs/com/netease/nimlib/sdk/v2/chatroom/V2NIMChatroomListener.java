// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.v2.chatroom.model.ChatroomKickedInfoImpl;

/** Hears a room client: its status, entering, leaving, being put out, members put out, messages sent. */
public interface V2NIMChatroomListener {
    void onChatroomStatus(V2NIMChatroomStatus status, V2NIMError error);

    void onChatroomEntered();

    void onChatroomExited(V2NIMError error);

    void onChatroomKicked(ChatroomKickedInfoImpl kickedInfo);

    void onMemberKicked(String accountId);

    void onSendMessage(V2NIMChatroomMessage message);
}
