// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

import java.util.Map;

public class LoginSyncSuperTeamNotify extends ResponseMessage {
    private long syncTimeTag;
    private Map<String, Long> sessionTimes;

    public long getSyncTimeTag() {
        return syncTimeTag;
    }

    public Map<String, Long> getSessionTimes() {
        return sessionTimes;
    }
}
