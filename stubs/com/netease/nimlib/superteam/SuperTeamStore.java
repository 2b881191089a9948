// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.ipc.ObserverNotifier;

import java.util.Collections;

/** Saves super-team changes and tells the observers of the given tag. */
public class SuperTeamStore {

    public static void update(SuperTeamImpl team, String tag) {
        SuperTeamDBHelper.saveSuperTeam(team);
        ObserverNotifier.notifyObservers(tag + "/observeTeamUpdate", Collections.singletonList(team));
    }

    /** A member's invitor/join data changed: its record gets the new time tag. */
    public static void update(String teamId, String account, long timeTag, String tag) {
        TeamMember member = SuperTeamDBHelper.queryTeamMember(teamId, account);
        if (member == null) {
            return;
        }
        member.setUpdateTime(timeTag);
        ObserverNotifier.notifyObservers(tag + "/observeMemberUpdate", Collections.singletonList(member));
    }
}
