// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomTagTempChatBannedParams {
    private boolean valid;
    private Object notifyTargetTags;
    private Object notificationExtension;
    private boolean notificationEnabled;
    private Object duration;
    private Object targetTag;

    public boolean isValid() {
        return valid;
    }

    public Object getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public Object getNotificationExtension() {
        return notificationExtension;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public Object getDuration() {
        return duration;
    }

    public Object getTargetTag() {
        return targetTag;
    }
}
