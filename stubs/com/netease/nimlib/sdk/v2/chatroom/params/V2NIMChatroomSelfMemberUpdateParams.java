// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomSelfMemberUpdateParams {
    /**
     * Nothing sets these here, unlike the SDK's settable params.
     */
    private boolean valid;
    private boolean persistence;
    private String notificationExtension;
    private boolean notificationEnabled;

    public boolean isValid() {
        return valid;
    }

    public boolean isPersistence() {
        return persistence;
    }

    public String getNotificationExtension() {
        return notificationExtension;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }
}
