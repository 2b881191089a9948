// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class MemberTempChatBanRequest extends ImRequest {
    public MemberTempChatBanRequest(String p0, long p1, boolean p2, String p3) {
        super(p0, p1, p2, p3);
    }
}
