// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.PropertyPacket;

/** Changes a member's role in the room. */
public class UpdateMemberRoleRequest extends ImRequest {
    public UpdateMemberRoleRequest(PropertyPacket p0) {
        super(p0);
    }
}
