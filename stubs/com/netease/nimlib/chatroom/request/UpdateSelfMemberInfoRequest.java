// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.PropertyPacket;

/** Changes the account's own member info in the room. */
public class UpdateSelfMemberInfoRequest extends ImRequest {
    public UpdateSelfMemberInfoRequest(PropertyPacket p0, boolean p1, String p2, boolean p3, PropertyPacket p4) {
        super(p0, p1, p2, p3, p4);
    }
}
