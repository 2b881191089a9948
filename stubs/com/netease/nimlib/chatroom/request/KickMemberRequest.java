// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class KickMemberRequest extends ImRequest {
    public KickMemberRequest(String p0, String p1) {
        super(p0, p1);
    }
}
