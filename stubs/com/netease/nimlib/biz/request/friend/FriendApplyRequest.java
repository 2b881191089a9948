// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class FriendApplyRequest extends ImRequest {
    public FriendApplyRequest(String p0, byte p1, Object p2) {
        super(p0, p1, p2);
    }
}
