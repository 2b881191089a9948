// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

public class MuteModeRequest extends ImRequest {
    private boolean v2Request;
    private String teamId;
    private int mode;

    public boolean isV2Request() {
        return v2Request;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getMode() {
        return mode;
    }
}
