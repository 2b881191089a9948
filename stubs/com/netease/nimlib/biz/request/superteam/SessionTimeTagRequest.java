// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

public class SessionTimeTagRequest extends ImRequest {
    private String sessionId;
    private long timeTag;

    public String getSessionId() {
        return sessionId;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
