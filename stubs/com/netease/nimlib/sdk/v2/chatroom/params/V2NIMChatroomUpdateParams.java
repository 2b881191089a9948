// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomUpdateParams {
    private String roomName;
    private String announcement;
    private String liveUrl;
    private String serverExtension;
    private String notificationExtension;
    private boolean notificationEnabled;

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

    /** Valid when it changes anything. */
    public boolean isValid() {
        // No setter exists here, so this is always false, unlike the SDK's settable params.
        return roomName != null || announcement != null || liveUrl != null || serverExtension != null;
    }

    public String getNotificationExtension() {
        return notificationExtension;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }
}
