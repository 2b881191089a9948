// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class GetMessageListRequest extends ImRequest {
    public GetMessageListRequest(long p0, int p1, boolean p2, int[] p3) {
        super(p0, p1, p2, p3);
    }
}
