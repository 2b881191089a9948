// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.team.TeamImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The local teams: joining adds the logged-in account, a team is made by its first member. */
public class TeamService {
    private final Map<String, Team> teams = new LinkedHashMap<>();

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public InvocationFuture<Team> applyJoinTeam(String tid, String postscript) {
        String account = me();
        if (account == null) {
            return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        Team team = teams.get(tid);
        // An unknown team id makes a new team with the caller as creator, where the SDK's join
        // request would fail.
        if (team == null) {
            team = new TeamImpl(tid, tid, account);
            teams.put(tid, team);
        }
        if (!team.hasMember(account)) {
            team.addMember(new TeamMember(tid, account));
        }
        return InvocationFuture.succeeded(team);
    }

    public InvocationFuture<Void> removeMember(String tid, String account) {
        Team team = teams.get(tid);
        if (team == null || !team.removeMember(account)) {
            return InvocationFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        return InvocationFuture.succeeded(null);
    }

    public InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value) {
        Team team = teams.get(tid);
        if (team == null) {
            return InvocationFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        // Only Extension is stored; other fields report success but change nothing, unlike the
        // SDK, which updates them.
        if (field == TeamFieldEnum.Extension) {
            team.setExtension((String) value);
        }
        return InvocationFuture.succeeded(null);
    }

    /** All local teams, in the order they were made. */
    public List<Team> queryTeamListBlock() {
        return new ArrayList<>(teams.values());
    }

    public Team queryTeamBlock(String tid) {
        return teams.get(tid);
    }

    public List<TeamMember> queryMemberList(String tid) {
        Team team = teams.get(tid);
        return team == null ? new ArrayList<>() : team.getMembers();
    }
}
