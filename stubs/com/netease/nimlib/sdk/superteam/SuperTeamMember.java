// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

/**
 * A member of a super team. Packet tags: 1 team id, 3 account, 4 member type, 5 team nick,
 * 9 valid (1 while in the team), 10 join time, 12 update time, 14 inviter.
 */
public class SuperTeamMember implements Serializable {
    protected String tid;
    protected String account;
    private String teamNick;
    private TeamMemberType memberType = TeamMemberType.Normal;
    private int status = 1;
    private long joinTime;
    private long updateTime;
    private String inviter;

    public SuperTeamMember() {
    }

    public SuperTeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public static SuperTeamMember fromPacket(FriendInfoPacket packet) {
        SuperTeamMember member = new SuperTeamMember(packet.getString(1), packet.getString(3));
        // The type is picked by enum position and clamped, so 5 gives Manager and -1 gives Normal.
        member.memberType = TeamMemberType.values()[Math.max(0, Math.min(packet.getInt(4), TeamMemberType.values().length - 1))];
        member.teamNick = packet.getString(5);
        member.status = packet.has(9) ? packet.getInt(9) : 1;
        member.joinTime = packet.getLong(10);
        member.updateTime = packet.getLong(12);
        member.inviter = packet.getString(14);
        return member;
    }

    public String getTid() {
        return tid;
    }

    public void setTeamId(String teamId) {
        this.tid = teamId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public TeamMemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(TeamMemberType memberType) {
        this.memberType = memberType;
    }

    /** 1 while the account is in the team, 0 after it left or was removed. */
    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isInTeam() {
        return status == 1;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }
}
