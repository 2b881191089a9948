// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

public class GetMemberListRequest extends ImRequest {
    private String teamId;
    private long time;
    private boolean cancelled;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
