// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomTagTempChatBannedParams {
    /**
     * Unset here, so getters give false, null or 0, unlike the SDK's settable params.
     */
    private boolean valid;
    private Object notifyTargetTags;
    private String notificationExtension;
    private boolean notificationEnabled;
    private int duration;
    private String targetTag;

    public boolean isValid() {
        return valid;
    }

    public Object getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public String getNotificationExtension() {
        return notificationExtension;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public int getDuration() {
        return duration;
    }

    public String getTargetTag() {
        return targetTag;
    }
}
