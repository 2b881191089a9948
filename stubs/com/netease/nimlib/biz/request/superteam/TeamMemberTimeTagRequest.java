// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

public class TeamMemberTimeTagRequest extends ImRequest {
    private Object teamId;
    private Object account;
    private Object timeTag;

    public Object getTeamId() {
        return teamId;
    }

    public Object getAccount() {
        return account;
    }

    public Object getTimeTag() {
        return timeTag;
    }
}
