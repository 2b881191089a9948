// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class EnterChatroomRequest extends ImRequest {
    public EnterChatroomRequest(Object p0, Object p1) {
        super(p0, p1);
    }

    /** Sent at once, ahead of the requests queued on the link. */
    public void setImmediate(boolean immediate) {
    }
}
