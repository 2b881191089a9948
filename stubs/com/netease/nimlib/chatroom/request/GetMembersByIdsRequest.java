// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;
import java.util.List;

/** The request's parameters are its body values. */
public class GetMembersByIdsRequest extends ImRequest {
    public GetMembersByIdsRequest(List<String> p0) {
        super(p0);
    }
}
