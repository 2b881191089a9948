// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;

/** The SDK's own record of a super-team member, filled field by field. */
public class TeamMember extends SuperTeamMember {
    private int type;
    private boolean mute;

    /** A record copy of the member. */
    public static TeamMember from(SuperTeamMember member) {
        TeamMember record = new TeamMember();
        record.setTeamId(member.getTid());
        record.setAccount(member.getAccount());
        record.setMemberType(member.getMemberType());
        record.setStatus(member.isInTeam() ? 1 : 0);
        record.setJoinTime(member.getJoinTime());
        record.setUpdateTime(member.getUpdateTime());
        record.setInviter(member.getInviter());
        return record;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** 1 for a member of a super team. */
    public void setType(int type) {
        this.type = type;
    }

    public void setInvitor(String invitor) {
        setInviter(invitor);
    }
}
