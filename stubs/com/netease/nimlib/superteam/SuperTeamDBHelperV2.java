// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import android.util.Pair;

import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads the local super teams (SuperTeamDBHelper) for the V2 search. */
public class SuperTeamDBHelperV2 {

    public static ArrayList<SuperTeam> querySuperTeamListById(List<String> ids) {
        ArrayList<SuperTeam> result = new ArrayList<>();
        for (String id : ids) {
            SuperTeamImpl team = SuperTeamDBHelper.querySuperTeam(id);
            if (team != null) {
                result.add(team);
            }
        }
        return result;
    }

    /** The members whose (account, team nick) is one of the pairs, by team id. */
    public static Map<String, List<V2NIMTeamMember>> queryTeamMemberMapByNicks(List<Pair<String, String>> accountNicks) {
        Map<String, List<V2NIMTeamMember>> result = new HashMap<>();
        for (SuperTeam team : SuperTeamDBHelper.queryAllSuperTeams()) {
            for (Pair<String, String> pair : accountNicks) {
                TeamMember member = SuperTeamDBHelper.queryTeamMember(team.getId(), pair.first);
                if (member != null && pair.second != null && pair.second.equals(member.getTeamNick())) {
                    List<V2NIMTeamMember> list = result.get(team.getId());
                    if (list == null) {
                        list = new ArrayList<>();
                        result.put(team.getId(), list);
                    }
                    list.add(new V2NIMTeamMember(team.getId(), member.getAccount(), member.getTeamNick()));
                }
            }
        }
        return result;
    }
}
