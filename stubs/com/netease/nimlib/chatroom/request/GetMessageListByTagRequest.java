// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.PropertyPacket;

/** The request's parameters are its body values. */
public class GetMessageListByTagRequest extends ImRequest {
    public GetMessageListByTagRequest(PropertyPacket p0) {
        super(p0);
    }
}
