// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.superteam.SuperTeamHelper;

import org.json.JSONObject;

public class TeamHelper {

    /** The team info of a notification's JSON as a packet (numeric keys are the packet tags). */
    public static FriendInfoPacket parseTeam(JSONObject info) {
        return SuperTeamHelper.parseTeamInfo(info);
    }
}
