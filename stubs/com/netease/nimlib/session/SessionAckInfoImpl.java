// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionAckInfoImpl extends SessionAckInfo {
    private final SessionTypeEnum sessionType;
    private final String sessionId;
    private final long time;

    public SessionAckInfoImpl(SessionTypeEnum sessionType, String sessionId, long time) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.time = time;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
