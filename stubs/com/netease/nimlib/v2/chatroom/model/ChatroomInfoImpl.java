// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;

public class ChatroomInfoImpl extends V2NIMChatroomInfo {
    private boolean muted;

    public ChatroomInfoImpl(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setQueueLevelMode(Integer queueLevelMode) {
        this.queueLevelMode = queueLevelMode;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
