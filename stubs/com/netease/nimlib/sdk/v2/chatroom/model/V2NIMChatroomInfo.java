// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.model;

public class V2NIMChatroomInfo {
    private String roomName;
    private Object announcement;
    private String liveUrl;
    private String serverExtension;
    private int queueLevelMode;

    public String getRoomName() {
        return roomName;
    }

    public Object getAnnouncement() {
        return announcement;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public int getQueueLevelMode() {
        return queueLevelMode;
    }
}
