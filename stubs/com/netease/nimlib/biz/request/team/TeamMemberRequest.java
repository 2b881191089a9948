// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

/** Asks for the members of a team; its data is the sync header. */
public class TeamMemberRequest extends ImRequest {
    private String teamId;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setData(FriendInfoPacket data) {
        setPacket(data);
    }
}
