// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;

/** The request's parameters are its body values. */
public class SetFriendInfoRequest extends ImRequest {
    public SetFriendInfoRequest(FriendInfoPacket p0) {
        super(p0);
    }
}
