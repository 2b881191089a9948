// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

/** The SDK's own super team record. Packet tags: 1 team id, 2 name, 3 creator, 4 member count. */
public class SuperTeamImpl extends SuperTeam {
    private String creator;
    private String ownerAccount;
    private int type;
    private int status;
    private long createTime = System.currentTimeMillis();
    private long updateTime;
    private long memberUpdateTime;
    private TeamAllMuteModeEnum muteMode = TeamAllMuteModeEnum.Cancel;
    private TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;
    private String tag;

    public SuperTeamImpl(String id, String name) {
        super(id, name);
    }

    /** The stored team with this id, or a new record for it. */
    public static SuperTeamImpl obtain(String teamId) {
        SuperTeamImpl team = SuperTeamDBHelper.querySuperTeam(teamId);
        return team != null ? team : new SuperTeamImpl(teamId, null);
    }

    public static SuperTeamImpl createFrom(FriendInfoPacket packet) {
        SuperTeamImpl team = new SuperTeamImpl(packet.getString(1), packet.getString(2));
        team.apply(packet);
        return team;
    }

    /** Takes the fields the packet has. */
    public void apply(FriendInfoPacket packet) {
        if (packet.has(2)) {
            name = packet.getString(2);
        }
        if (packet.has(3)) {
            creator = packet.getString(3);
        }
        if (packet.has(4)) {
            memberCount = packet.getInt(4);
        }
    }

    /** The observer tag of the part of the SDK that last changed the team. */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** 1 while the current account is in the team, 0 once it is not. */
    public void setMyTeamState(int state) {
        this.myTeam = state == 1;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** The team's version: its last update time. */
    public long getTimeTag() {
        return updateTime;
    }

    public long getMemberUpdateTime() {
        return memberUpdateTime;
    }

    public void setMemberUpdateTime(long memberUpdateTime) {
        this.memberUpdateTime = memberUpdateTime;
    }

    public TeamAllMuteModeEnum getMuteMode() {
        return muteMode;
    }

    public void setMuteMode(int mode) {
        this.muteMode = TeamAllMuteModeEnum.typeOfValue(mode);
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }
}
