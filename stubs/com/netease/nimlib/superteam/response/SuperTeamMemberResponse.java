// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class SuperTeamMemberResponse extends ResponseMessage {
    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
