// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served) as the Qiyu kit uses it: local only, reaches no server: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A custom (not stored) notification of a session. */
public class CustomNotification {

    private final String sessionId;

    private String content;

    private SessionTypeEnum sessionType;

    private boolean sendToOnlineUserOnly = true;

    public CustomNotification(String sessionId, SessionTypeEnum sessionType, String content) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.content = content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    /** False: the SDK keeps it for a receiver who is offline and pushes it (this stand-in sends nothing). */
    public void setSendToOnlineUserOnly(boolean sendToOnlineUserOnly) {
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
    }
}
