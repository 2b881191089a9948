// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.team;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Writes team changes to the local store; with notify set the tag's observers are told. */
public class TeamCacheHelper {

    public static void updateTeamCache(SuperTeamImpl team, String tag, boolean notify) {
        if (notify) {
            SuperTeamStore.update(team, tag);
        } else {
            SuperTeamDBHelper.saveSuperTeam(team);
        }
    }

    public static void insertTeamCache(SuperTeamImpl team, String tag, boolean notify) {
        updateTeamCache(team, tag, notify);
    }

    public static void updateTeamCacheFromPacket(FriendInfoPacket packet, String tag, boolean notify) {
        updateTeamInfoCache(packet.getString(1), packet, tag, notify);
    }

    public static void updateTeamsCache(List<FriendInfoPacket> teams, String tag, boolean notify) {
        if (teams == null) {
            return;
        }
        for (FriendInfoPacket packet : teams) {
            updateTeamCacheFromPacket(packet, tag, notify);
        }
    }

    public static void updateTeamInfoCache(String teamId, FriendInfoPacket info, String tag, boolean notify) {
        SuperTeamImpl team = SuperTeamImpl.obtain(teamId);
        team.apply(info);
        updateTeamCache(team, tag, notify);
    }

    /** Stores the members and gives the teams they belong to. */
    public static List<SuperTeamImpl> updateTeamMembers(List<? extends SuperTeamMember> members, String tag, boolean notify, boolean updateTeams) {
        List<TeamMember> records = new ArrayList<>();
        Map<String, SuperTeamImpl> teams = new LinkedHashMap<>();
        for (SuperTeamMember member : members) {
            records.add(member instanceof TeamMember ? (TeamMember) member : TeamMember.from(member));
            if (!teams.containsKey(member.getTid())) {
                teams.put(member.getTid(), SuperTeamDBHelper.querySuperTeam(member.getTid()));
            }
        }
        SuperTeamDBHelper.saveTeamMembers(records);
        teams.values().removeIf(team -> team == null);
        if (updateTeams) {
            for (SuperTeamImpl team : teams.values()) {
                updateTeamCache(team, tag, notify);
            }
        }
        return new ArrayList<>(teams.values());
    }

    /** The account is (again) a member of the team. */
    public static void updateTeamMember(String teamId, String account, String tag, boolean notify) {
        TeamMember member = SuperTeamDBHelper.queryTeamMember(teamId, account);
        if (member == null) {
            member = new TeamMember();
            member.setTeamId(teamId);
            member.setAccount(account);
        }
        member.setUpdateTime(System.currentTimeMillis());
        updateTeamMembers(Collections.singletonList(member), tag, notify, false);
    }

    public static void updateTeamMute(String teamId, List<String> accounts, boolean mute, String tag, boolean notify) {
        List<TeamMember> changed = new ArrayList<>();
        for (String account : accounts) {
            TeamMember member = SuperTeamDBHelper.queryTeamMember(teamId, account);
            if (member != null) {
                member.setMute(mute);
                changed.add(member);
            }
        }
        updateTeamMembers(changed, tag, notify, false);
    }

    /** The operator added the accounts to the team. */
    public static void updateTeamMemberList(String teamId, String operator, List<String> accounts, String tag, boolean notify) {
        List<TeamMember> added = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String account : accounts) {
            TeamMember member = new TeamMember();
            member.setTeamId(teamId);
            member.setAccount(account);
            member.setInviter(operator);
            member.setJoinTime(now);
            member.setUpdateTime(now);
            added.add(member);
        }
        updateTeamMembers(added, tag, notify, true);
    }
}
