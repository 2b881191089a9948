// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.message;

import com.netease.nimlib.biz.response.ResponseMessage;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;

public class SuperTeamNotifyMessage extends ResponseMessage {
    private FriendInfoPacket messagePacket;

    public FriendInfoPacket getMessagePacket() {
        return messagePacket;
    }
}
