// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.team.model;

import java.util.ArrayList;

public class TeamItemMembers {
    private final TeamItem team;
    private final ArrayList<String> excludeMembers;

    public TeamItemMembers(TeamItem team, ArrayList<String> excludeMembers) {
        this.team = team;
        this.excludeMembers = excludeMembers;
    }

    public TeamItem getTeam() {
        return team;
    }

    public ArrayList<String> getExcludeMembers() {
        return excludeMembers;
    }
}
