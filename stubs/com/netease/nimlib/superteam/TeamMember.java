// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

/** The SDK's own record of a super-team member, filled field by field. */
public class TeamMember extends SuperTeamMember {
    private TeamMemberType memberType = TeamMemberType.Normal;
    private int type;
    private String invitor;
    private long joinTime;
    private long updateTime;

    public void setTeamId(String teamId) {
        this.tid = teamId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public TeamMemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(TeamMemberType memberType) {
        this.memberType = memberType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInvitor(String invitor) {
        this.invitor = invitor;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
