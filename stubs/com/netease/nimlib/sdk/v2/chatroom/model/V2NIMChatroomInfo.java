// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.model;

public class V2NIMChatroomInfo {
    private Object roomName;
    private Object announcement;
    private Object liveUrl;
    private Object serverExtension;
    private Object queueLevelMode;

    public Object getRoomName() {
        return roomName;
    }

    public Object getAnnouncement() {
        return announcement;
    }

    public Object getLiveUrl() {
        return liveUrl;
    }

    public Object getServerExtension() {
        return serverExtension;
    }

    public Object getQueueLevelMode() {
        return queueLevelMode;
    }
}
