// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The local store of super teams and their members (kept in memory by the stand-in). */
public class SuperTeamDBHelper {
    private static final Map<String, SuperTeamImpl> teams = new LinkedHashMap<>();
    private static final Map<String, Map<String, TeamMember>> members = new HashMap<>();

    public static synchronized SuperTeamImpl querySuperTeam(String teamId) {
        return teams.get(teamId);
    }

    /** The team as stored for the account (the store holds the logged-in account's teams). */
    public static synchronized SuperTeamImpl queryTeam(String teamId, String account) {
        return teams.get(teamId);
    }

    public static synchronized void saveSuperTeam(SuperTeamImpl team) {
        teams.put(team.getId(), team);
    }

    public static synchronized List<SuperTeam> queryAllSuperTeams() {
        return new ArrayList<>(teams.values());
    }

    public static synchronized String queryTeamName(String teamId) {
        SuperTeamImpl team = teams.get(teamId);
        return team == null ? null : team.getName();
    }

    public static synchronized TeamMember queryTeamMember(String teamId, String account) {
        Map<String, TeamMember> map = members.get(teamId);
        return map == null ? null : map.get(account);
    }

    /** The stored members of the team among the given accounts, by account. */
    public static synchronized Map<String, SuperTeamMember> queryMemberMapByAccids(String teamId, List<String> accounts) {
        Map<String, SuperTeamMember> result = new HashMap<>();
        Map<String, TeamMember> map = members.get(teamId);
        if (map != null && accounts != null) {
            for (String account : accounts) {
                if (map.containsKey(account)) {
                    result.put(account, map.get(account));
                }
            }
        }
        return result;
    }

    public static synchronized void saveTeamMembers(List<TeamMember> list) {
        for (TeamMember member : list) {
            Map<String, TeamMember> map = members.get(member.getTid());
            if (map == null) {
                map = new LinkedHashMap<>();
                members.put(member.getTid(), map);
            }
            map.put(member.getAccount(), member);
        }
    }

    /** Drops the members of the listed teams (all = every team). */
    public static synchronized void clearTeamMembers(boolean all, List<String> teamIds) {
        if (all) {
            members.clear();
        } else if (teamIds != null) {
            for (String teamId : teamIds) {
                members.remove(teamId);
            }
        }
    }

    public static synchronized void updateTeamMemberTimeTag(String teamId, long timeTag) {
        SuperTeamImpl team = teams.get(teamId);
        if (team != null) {
            team.setMemberUpdateTime(timeTag);
        }
    }

    /** Sets the inviters of the team's members (member account to inviter). */
    public static synchronized void updateTeamMemberInvitor(String teamId, Map<String, String> invitors) {
        Map<String, TeamMember> map = members.get(teamId);
        if (map == null) {
            return;
        }
        for (Map.Entry<String, String> entry : invitors.entrySet()) {
            TeamMember member = map.get(entry.getKey());
            if (member != null) {
                member.setInviter(entry.getValue());
            }
        }
    }
}
