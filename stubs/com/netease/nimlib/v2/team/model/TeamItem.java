// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.team.TeamImpl;

/** A team as the V2 API hands it out: id, name, whether it is a super team, creation time. */
public class TeamItem extends V2NIMTeam {
    private final String teamId;
    private final String name;
    private final boolean superTeam;
    private final long createTime;

    public TeamItem(String teamId, String name, boolean superTeam, long createTime) {
        this.teamId = teamId;
        this.name = name;
        this.superTeam = superTeam;
        this.createTime = createTime;
    }

    public static TeamItem from(SuperTeamImpl team) {
        return fromSuperTeam(team);
    }

    public static TeamItem fromSuperTeam(SuperTeamImpl team) {
        return team == null ? null : new TeamItem(team.getId(), team.getName(), true, team.getCreateTime());
    }

    public static TeamItem fromTeam(TeamImpl team) {
        return team == null ? null : new TeamItem(team.getId(), team.getName(), false, team.getCreateTime());
    }

    public String getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public boolean isSuperTeam() {
        return superTeam;
    }

    public long getCreateTime() {
        return createTime;
    }
}
