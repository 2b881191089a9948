// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** The local (normal) teams, kept by TeamService. */
public class TeamDBHelper {

    private static TeamService teams() {
        return NIMClient.getService(TeamService.class);
    }

    public static List<Team> queryAllTeams() {
        return teams().queryTeamListBlock();
    }

    public static String queryTeamName(String teamId) {
        Team team = teams().queryTeamBlock(teamId);
        return team == null ? null : team.getName();
    }

    public static TeamMember queryTeamMember(String teamId, String account) {
        Team team = teams().queryTeamBlock(teamId);
        return team == null ? null : team.find(account);
    }

    /** Member lists are kept with their teams and re-read from them, so there is nothing cached to clear. */
    public static void clearTeamMembers(boolean all, List<String> teamIds) {
    }
}
