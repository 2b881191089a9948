// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.message;

import com.netease.nimlib.biz.response.ResponseMessage;

/** A member-tag answer: the members' new time tag and the result it carries. */
public class SuperTeamTagMessage extends ResponseMessage {
    private long timeTag;
    private Object payload;

    public long getTimeTag() {
        return timeTag;
    }

    public Object getPayload() {
        return payload;
    }
}
