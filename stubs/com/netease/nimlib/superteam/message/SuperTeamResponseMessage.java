// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.message;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

import java.util.List;

public class SuperTeamResponseMessage extends ResponseMessage {
    private List<FriendInfoPacket> teams;

    /** The teams of the answer, or null when it carries a single team packet. */
    public List<FriendInfoPacket> getTeams() {
        return teams;
    }
}
