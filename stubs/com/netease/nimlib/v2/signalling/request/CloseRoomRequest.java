// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class CloseRoomRequest extends ImRequest {
    public CloseRoomRequest(String p0, boolean p1, String p2) {
        super(p0, p1, p2);
    }
}
