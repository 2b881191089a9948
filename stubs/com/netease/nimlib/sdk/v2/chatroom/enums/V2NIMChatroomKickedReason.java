// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.enums;

/** Why an account was put out of a room. */
public enum V2NIMChatroomKickedReason {
    V2NIM_CHATROOM_KICKED_REASON_UNKNOWN(-1),
    V2NIM_CHATROOM_KICKED_REASON_CHATROOM_INVALID(1),
    V2NIM_CHATROOM_KICKED_REASON_BY_MANAGER(2),
    V2NIM_CHATROOM_KICKED_REASON_BY_CONFLICT_LOGIN(3),
    V2NIM_CHATROOM_KICKED_REASON_SILENTLY(4),
    V2NIM_CHATROOM_KICKED_REASON_BE_BLOCKED(5);

    private final int value;

    V2NIMChatroomKickedReason(int value) {
        this.value = value;
    }

    public static V2NIMChatroomKickedReason typeOfValue(int value) {
        for (V2NIMChatroomKickedReason reason : values()) {
            if (reason.value == value) {
                return reason;
            }
        }
        return V2NIM_CHATROOM_KICKED_REASON_UNKNOWN;
    }
}
