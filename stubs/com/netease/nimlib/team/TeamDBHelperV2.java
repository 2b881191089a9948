// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.team;

import android.util.Pair;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads the local (normal) teams kept by TeamService; a team's row id is its position, from 1. */
public class TeamDBHelperV2 {

    private static TeamService teams() {
        return NIMClient.getService(TeamService.class);
    }

    public static long queryMaxRowId(String table) {
        return teams().queryTeamListBlock().size();
    }

    public static ArrayList<Team> queryTeamListById(List<String> ids) {
        ArrayList<Team> result = new ArrayList<>();
        for (String id : ids) {
            Team team = teams().queryTeamBlock(id);
            if (team != null) {
                result.add(team);
            }
        }
        return result;
    }

    /** The members whose (account, team nick) is one of the pairs, by team id. */
    public static Map<String, List<V2NIMTeamMember>> queryTeamMemberMapByNicks(List<Pair<String, String>> accountNicks) {
        Map<String, List<V2NIMTeamMember>> result = new HashMap<>();
        for (Team team : teams().queryTeamListBlock()) {
            for (TeamMember member : team.getMembers()) {
                for (Pair<String, String> pair : accountNicks) {
                    if (pair.first.equals(member.getAccount()) && pair.second != null && pair.second.equals(member.getTeamNick())) {
                        List<V2NIMTeamMember> list = result.get(team.getId());
                        if (list == null) {
                            list = new ArrayList<>();
                            result.put(team.getId(), list);
                        }
                        list.add(new V2NIMTeamMember(team.getId(), member.getAccount(), member.getTeamNick()));
                    }
                }
            }
        }
        return result;
    }
}
