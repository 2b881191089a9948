// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.model.Team;

/** The SDK's own team record: a team and when its member list last changed. */
public class TeamImpl extends Team {
    private long memberUpdateTime;

    public TeamImpl(String id, String name, String creator) {
        super(id, name, creator);
    }

    public long getMemberUpdateTime() {
        return memberUpdateTime;
    }

    public void setMemberUpdateTime(long memberUpdateTime) {
        this.memberUpdateTime = memberUpdateTime;
    }
}
