// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Team implements Serializable {
    private final String id;
    private String name;
    private final String creator;
    private final long createTime = System.currentTimeMillis();
    private TeamTypeEnum type = TeamTypeEnum.Advanced;
    private String extension;
    private String extServer;
    final List<TeamMember> members = new ArrayList<>();

    public Team(String id, String name, String creator) {
        this.id = id;
        this.name = name;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    /**
     * Counts only the members added through this stub.
     */
    public int getMemberCount() {
        return members.size();
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Always All in this stub, whatever notify mode was chosen for the team.
     */
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return TeamMessageNotifyTypeEnum.All;
    }

    /**
     * Never set here, so always null.
     */
    public String getExtServer() {
        return extServer;
    }

    public boolean hasMember(String account) {
        return find(account) != null;
    }

    /** Whether the logged-in account is a member. */
    public boolean isMyTeam() {
        return hasMember(NIMClient.getService(AuthService.class).getAccount());
    }

    public List<TeamMember> getMembers() {
        return new ArrayList<>(members);
    }

    public TeamMember find(String account) {
        for (TeamMember member : members) {
            if (member.getAccount().equals(account)) {
                return member;
            }
        }
        return null;
    }

    public void addMember(TeamMember member) {
        members.add(member);
    }

    public boolean removeMember(String account) {
        return members.remove(find(account));
    }
}
