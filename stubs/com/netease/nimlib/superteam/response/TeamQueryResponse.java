// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.superteam.SuperTeamImpl;

import java.util.List;

public class TeamQueryResponse extends ResponseMessage {
    private FriendInfoPacket packet;
    private List<SuperTeamImpl> teams;

    /** The team of a single-team answer, as its property bag. */
    public FriendInfoPacket getTeamPacket() {
        return packet;
    }

    public List<SuperTeamImpl> getTeams() {
        return teams;
    }
}
