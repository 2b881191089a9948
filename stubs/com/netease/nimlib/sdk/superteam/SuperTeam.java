// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public class SuperTeam implements Serializable {
    protected final String id;
    protected String name;
    /**
     * Never set here, so 0, and myTeam stays false.
     */
    protected int memberCount;
    private int memberLimit = 2000;
    protected boolean myTeam;

    public SuperTeam(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isMyTeam() {
        return myTeam;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public TeamTypeEnum getType() {
        return TeamTypeEnum.Advanced;
    }
}
