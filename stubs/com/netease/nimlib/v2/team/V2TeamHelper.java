// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.team;

import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.v2.team.model.TeamItem;

public class V2TeamHelper {

    /** Stores the team (telling the tag's observers when notify is set) and gives its V2 item. */
    public static TeamItem createTeamItem(SuperTeamImpl team, String tag, boolean notify) {
        updateTeamItem(team, tag, notify);
        return TeamItem.fromSuperTeam(team);
    }

    public static void updateTeamItem(SuperTeamImpl team, String tag, boolean notify) {
        TeamCacheHelper.updateTeamCache(team, tag, notify);
    }
}
