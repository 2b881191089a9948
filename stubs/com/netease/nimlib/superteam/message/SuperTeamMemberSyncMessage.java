// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.message;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

import java.util.ArrayList;
import java.util.List;

public class SuperTeamMemberSyncMessage extends ResponseMessage {
    private long timetag;
    private final List<FriendInfoPacket> packets = new ArrayList<>();

    public long getTimetag() {
        return timetag;
    }

    public List<FriendInfoPacket> getPackets() {
        return packets;
    }
}
