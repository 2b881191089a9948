// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class GetMemberCountByTagRequest extends ImRequest {
    public GetMemberCountByTagRequest(String p0) {
        super(p0);
    }
}
