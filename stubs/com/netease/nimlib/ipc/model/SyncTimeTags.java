// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.ipc.model;

public class SyncTimeTags {
    private long unreadMessageTime;
    private long dndPushTime;
    private long avchatTime;
    private long roamingMsgTime;
    private long blackAndMuteTime;
    private long msgReadTime;
    private long donnopPushTime;
    private long roamDeleteMsgTime;
    private long sessionAckListTime;
    private long p2pSessionAckV2Time;
    private long teamSessionAckV2Time;
    private long robotListTime;
    private long broadcastMsgTime;
    private long signallingMsgTime;
    private long superTeamSessionAckListTime;
    private long superTeamSessionAckV2Time;
    private long msgDeleteSelfTime;
    private long stickTopSessionTime;
    private long sessionHistoryMsgsDeleteTime;
    private long superRoamingMsgTime;
    private long roamSuperTeamDeleteMsgTime;
    private long p2pTeamModifyMessageTime;
    private long superTeamModifyMessageTime;
    private long teamInfoTime;
    private long superTeamInfoTime;
    private long myTeamListTime;
    private long mySuperTeamListTime;
    private long friendListTime;
    private long myInfoTime;
    private long friendInfoTime;
    private long friendOperatorListTime;

    public long getUnreadMessageTime() {
        return unreadMessageTime;
    }

    public long getDndPushTime() {
        return dndPushTime;
    }

    public long getAvchatTime() {
        return avchatTime;
    }

    public long getRoamingMsgTime() {
        return roamingMsgTime;
    }

    public long getBlackAndMuteTime() {
        return blackAndMuteTime;
    }

    public long getMsgReadTime() {
        return msgReadTime;
    }

    public long getDonnopPushTime() {
        return donnopPushTime;
    }

    public long getRoamDeleteMsgTime() {
        return roamDeleteMsgTime;
    }

    public long getSessionAckListTime() {
        return sessionAckListTime;
    }

    public long getP2pSessionAckV2Time() {
        return p2pSessionAckV2Time;
    }

    public long getTeamSessionAckV2Time() {
        return teamSessionAckV2Time;
    }

    public long getRobotListTime() {
        return robotListTime;
    }

    public long getBroadcastMsgTime() {
        return broadcastMsgTime;
    }

    public long getSignallingMsgTime() {
        return signallingMsgTime;
    }

    public long getSuperTeamSessionAckListTime() {
        return superTeamSessionAckListTime;
    }

    public long getSuperTeamSessionAckV2Time() {
        return superTeamSessionAckV2Time;
    }

    public long getMsgDeleteSelfTime() {
        return msgDeleteSelfTime;
    }

    public long getStickTopSessionTime() {
        return stickTopSessionTime;
    }

    public long getSessionHistoryMsgsDeleteTime() {
        return sessionHistoryMsgsDeleteTime;
    }

    public long getSuperRoamingMsgTime() {
        return superRoamingMsgTime;
    }

    public long getRoamSuperTeamDeleteMsgTime() {
        return roamSuperTeamDeleteMsgTime;
    }

    public long getP2pTeamModifyMessageTime() {
        return p2pTeamModifyMessageTime;
    }

    public long getSuperTeamModifyMessageTime() {
        return superTeamModifyMessageTime;
    }

    public long getTeamInfoTime() {
        return teamInfoTime;
    }

    public long getSuperTeamInfoTime() {
        return superTeamInfoTime;
    }

    public long getMyTeamListTime() {
        return myTeamListTime;
    }

    public long getMySuperTeamListTime() {
        return mySuperTeamListTime;
    }

    public long getFriendListTime() {
        return friendListTime;
    }

    public long getMyInfoTime() {
        return myInfoTime;
    }

    public long getFriendInfoTime() {
        return friendInfoTime;
    }

    public long getFriendOperatorListTime() {
        return friendOperatorListTime;
    }
}
