// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

public class TeamMemberQueryRequest extends ImRequest {
    private String teamId;
    private String memberId;
    private boolean ownerQuery;
    private boolean v2Request;

    public String getTeamId() {
        return teamId;
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isOwnerQuery() {
        return ownerQuery;
    }

    public boolean isV2Request() {
        return v2Request;
    }
}
