// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class SuperTeamMuteResponse extends ResponseMessage {
    private Object teamId;
    private boolean mute;

    public Object getTeamId() {
        return teamId;
    }

    public boolean isMute() {
        return mute;
    }
}
