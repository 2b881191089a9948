// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.model;

/** A room: its id, name, announcement, live URL, server extension and queue mode. */
public class V2NIMChatroomInfo {
    /**
     * Nothing sets these fields in this stub, so every getter returns null, unlike the SDK's room
     * info.
     */
    protected String roomId;
    protected String roomName;
    protected String announcement;
    protected String liveUrl;
    protected String serverExtension;
    protected Integer queueLevelMode;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public Integer getQueueLevelMode() {
        return queueLevelMode;
    }
}
