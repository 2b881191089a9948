// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.PropertyPacket;

/** Changes the room's info (with or without a notice to the room). */
public class UpdateChatroomInfoRequest extends ImRequest {
    public UpdateChatroomInfoRequest(PropertyPacket p0, boolean p1, String p2, PropertyPacket p3) {
        super(p0, p1, p2, p3);
    }
}
