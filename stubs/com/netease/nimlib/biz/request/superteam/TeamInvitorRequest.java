// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

import java.util.List;

/** Asks who invited the given members of a team. */
public class TeamInvitorRequest extends ImRequest {
    private final String teamId;

    public TeamInvitorRequest(String teamId, List<String> accounts) {
        super(teamId, accounts);
        this.teamId = teamId;
    }

    public String getTeamId() {
        return teamId;
    }
}
