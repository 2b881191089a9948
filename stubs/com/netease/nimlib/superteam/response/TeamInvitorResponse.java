// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.model.InvitorInfoPacket;

/** Who invited the queried members. */
public class TeamInvitorResponse extends ResponseMessage {
    private final InvitorInfoPacket invitorPacket = new InvitorInfoPacket();

    public InvitorInfoPacket getInvitorPacket() {
        return invitorPacket;
    }
}
