// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;

import org.json.JSONObject;

import java.util.Iterator;

public class SuperTeamHelper {

    /** The team info of a notification: its numeric keys are the team's packet tags. */
    public static FriendInfoPacket parseTeamInfo(JSONObject info) {
        FriendInfoPacket packet = new FriendInfoPacket();
        Iterator<String> keys = info.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                packet.put(Integer.parseInt(key), info.optString(key));
            } catch (NumberFormatException ignored) {
            }
        }
        return packet;
    }

    /** Marks the current account in or out of the team. */
    public static void setTeamInvalid(String teamId, boolean valid) {
        SuperTeamImpl team = SuperTeamDBHelper.querySuperTeam(teamId);
        if (team != null) {
            team.setMyTeamState(valid ? 1 : 0);
            SuperTeamDBHelper.saveSuperTeam(team);
        }
    }

    public static void updateTeamInfo(String teamId, String name, String tag) {
        SuperTeamImpl team = SuperTeamImpl.obtain(teamId);
        team.setName(name);
        SuperTeamStore.update(team, tag);
    }

    /**
     * The stored team updated from a notification's team info, or a new one made from it; the
     * caller saves it in the cache (account: the member it is read for, null for the team alone).
     */
    public static SuperTeamImpl getOrUpdateSuperTeam(String teamId, FriendInfoPacket info, String account, boolean notify) {
        SuperTeamImpl team = SuperTeamDBHelper.querySuperTeam(teamId);
        if (team == null) {
            return SuperTeamImpl.createFrom(info);
        }
        team.apply(info);
        return team;
    }

    public static void setTeamTag(SuperTeamImpl team, String tag) {
        team.setTag(tag);
    }
}
