// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

public class TeamMemberTimeTagRequest extends ImRequest {
    private String teamId;
    private String account;
    private long timeTag;

    public String getTeamId() {
        return teamId;
    }

    public String getAccount() {
        return account;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
