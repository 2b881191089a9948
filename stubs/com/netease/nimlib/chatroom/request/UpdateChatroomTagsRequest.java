// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.PropertyPacket;

/** Changes the account's tags in the room. */
public class UpdateChatroomTagsRequest extends ImRequest {
    public UpdateChatroomTagsRequest(PropertyPacket p0) {
        super(p0);
    }
}
