// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class DeleteFriendRequest extends ImRequest {
    public DeleteFriendRequest(String p0, boolean p1) {
        super(p0, p1);
    }
}
