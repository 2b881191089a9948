// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.PropertyPacket;

/** Changes the account's location in the room. */
public class UpdateLocationInfoRequest extends ImRequest {
    public UpdateLocationInfoRequest(PropertyPacket p0) {
        super(p0);
    }
}
