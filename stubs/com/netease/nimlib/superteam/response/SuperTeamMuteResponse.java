// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class SuperTeamMuteResponse extends ResponseMessage {
    private String teamId;
    private boolean mute;

    public String getTeamId() {
        return teamId;
    }

    public boolean isMute() {
        return mute;
    }
}
