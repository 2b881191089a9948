// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomUpdateParams {
    private Object roomName;
    private Object announcement;
    private Object liveUrl;
    private Object serverExtension;
    private boolean valid;
    private Object notificationExtension;
    private boolean notificationEnabled;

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

    public boolean isValid() {
        return valid;
    }

    public Object getNotificationExtension() {
        return notificationExtension;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }
}
