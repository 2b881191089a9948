// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.message;

import com.netease.nimlib.biz.response.ResponseMessage;

public class SuperTeamResponseMessage extends ResponseMessage {
    private Object teams;

    public Object getTeams() {
        return teams;
    }
}
