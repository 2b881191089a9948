// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class TagTempChatBanRequest extends ImRequest {
    public TagTempChatBanRequest(String p0, int p1, boolean p2, String p3, Object p4) {
        super(p0, p1, p2, p3, p4);
    }
}
