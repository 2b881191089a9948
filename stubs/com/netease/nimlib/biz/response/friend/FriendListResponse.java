// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response.friend;

import com.netease.nimlib.biz.response.ResponseMessage;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import java.util.List;

public class FriendListResponse extends ResponseMessage {
    private long timetag;
    private List<FriendInfoPacket> friendList;

    public long getTimetag() {
        return timetag;
    }

    public List<FriendInfoPacket> getFriendList() {
        return friendList;
    }
}
