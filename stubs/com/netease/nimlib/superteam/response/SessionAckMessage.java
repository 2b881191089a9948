// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

import java.util.ArrayList;
import java.util.List;

/** The answer to a super-team session ack: one property bag per session (2 session id, 3 time). */
public class SessionAckMessage extends ResponseMessage {
    private final List<FriendInfoPacket> items = new ArrayList<>();
    private Long ackTime;

    public List<FriendInfoPacket> getItems() {
        return items;
    }

    public Long getAckTime() {
        return ackTime;
    }
}
