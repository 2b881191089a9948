// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class OnlineSyncSessionAckNotify extends ResponseMessage {
    private String sessionId;
    private long time;
    private long timeTag;

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
