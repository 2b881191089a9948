// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.util.ArrayList;

/** An invitation to a call, as the callee rebuilds it: who invited whom, the channel and the call's extras. */
public class InvitedInfo {
    private final String invitor;
    private final String invitee;
    private final String requestId;
    private final String channelId;
    private final ArrayList<String> members;
    private final int callType;
    private final String groupId;
    private final int channelType;
    private final String extra;
    private final String version;
    private final String channelName;

    public InvitedInfo(String invitor, String invitee, String requestId, String channelId, ArrayList<String> members, int callType, String groupId, int channelType, String extra, String version, String channelName) {
        this.invitor = invitor;
        this.invitee = invitee;
        this.requestId = requestId;
        this.channelId = channelId;
        this.members = members;
        this.callType = callType;
        this.groupId = groupId;
        this.channelType = channelType;
        this.extra = extra;
        this.version = version;
        this.channelName = channelName;
    }

    public String getInvitor() {
        return invitor;
    }

    public String getInvitee() {
        return invitee;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannelId() {
        return channelId;
    }

    public ArrayList<String> getMembers() {
        return members;
    }

    public int getCallType() {
        return callType;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getExtra() {
        return extra;
    }

    public String getVersion() {
        return version;
    }

    public String getChannelName() {
        return channelName;
    }
}
