// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class GetRoomInfoRequest extends ImRequest {
    public GetRoomInfoRequest(String p0) {
        super(p0);
    }
}
