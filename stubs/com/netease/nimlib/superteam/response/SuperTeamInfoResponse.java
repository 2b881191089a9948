// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

/** The answer to a super-team info query. */
public class SuperTeamInfoResponse extends ResponseMessage {
    private String teamId;

    public String getTeamId() {
        return teamId;
    }
}
