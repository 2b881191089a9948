// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class OnlineSyncSessionAckNotify extends ResponseMessage {
    private String sessionId;
    private long time;
    private Object timeTag;

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public Object getTimeTag() {
        return timeTag;
    }
}
