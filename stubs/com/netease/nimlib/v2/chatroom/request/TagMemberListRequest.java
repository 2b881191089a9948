// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.PropertyPacket;

/** Asks for a page of the room's members with a tag. */
public class TagMemberListRequest extends ImRequest {
    public TagMemberListRequest(PropertyPacket p0) {
        super(p0);
    }
}
