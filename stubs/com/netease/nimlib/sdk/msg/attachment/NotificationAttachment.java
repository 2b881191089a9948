// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.attachment;

/** A team notification (member added, removed, team updated...). */
public class NotificationAttachment implements MsgAttachment {
    private final int type;

    public NotificationAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"id\":" + type + "}";
    }
}
