// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomUpdateParams {
    private String roomName;
    private Object announcement;
    private String liveUrl;
    private String serverExtension;
    private boolean valid;
    private String notificationExtension;
    private boolean notificationEnabled;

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

    public boolean isValid() {
        return valid;
    }

    public String getNotificationExtension() {
        return notificationExtension;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }
}
