// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.constant.sync;

/** The sync items of a login sync request, each with its property tag. */
public enum SyncTag {
    UNREAD_MESSAGE(1),
    YSF_UNREAD_MSG(2),
    DND_PUSH(3),
    AVCHAT(4),
    ROAMING_MSG(5),
    BLACK_AND_MUTE(6),
    MSG_READ(7),
    DONNOP_PUSH(8),
    ROAM_DELETE_MSG(9),
    SESSION_ACK_LIST(10),
    P2P_SESSION_ACK_V2(11),
    TEAM_SESSION_ACK_V2(12),
    ROBOT_LIST(13),
    BROADCAST_MSG(14),
    SIGNALLING_MSG(15),
    SUPERTEAM_SESSION_ACK_LIST(16),
    SUPER_TEAM_SESSION_ACK_V2(17),
    MSG_DELETE_SELF(18),
    STICK_TOP_SESSION(19),
    SESSION_HISTORY_MSGS_DELETE(20),
    SUPER_ROAMING_MSG(21),
    ROAM_SUPERTEAM_DELETE_MSG(22),
    P2P_TEAM_MODIFY_MMESSAGE(23),
    SUPERTEAM_MODIFY_MMESSAGE(24),
    P2P_MSG_READED_V2(25),
    TINFO(26),
    SUPER_TINFO(27),
    MY_TLIST(28),
    MY_SUPER_TLIST(29),
    FREIND_LIST(30),
    MY_INFO(31),
    FRIEND_INFO(32),
    FRIEND_OPERATOR_LIST(33);

    private final int value;

    SyncTag(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
