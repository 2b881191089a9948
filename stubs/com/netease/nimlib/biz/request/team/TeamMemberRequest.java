// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.team;

public class TeamMemberRequest {
    private String teamId;

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
