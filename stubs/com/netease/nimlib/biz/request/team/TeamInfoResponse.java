// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.response.ResponseMessage;

public class TeamInfoResponse extends ResponseMessage {
    private String sessionId;
    private String name;

    public String getSessionId() {
        return sessionId;
    }

    public String getName() {
        return name;
    }
}
