// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamRefer;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class TeamReferImpl extends V2NIMTeamRefer {
    private final String teamId;
    private final V2NIMTeamType teamType;

    public TeamReferImpl(String teamId, V2NIMTeamType teamType) {
        this.teamId = teamId;
        this.teamType = teamType;
    }

    public String getTeamId() {
        return teamId;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }
}
