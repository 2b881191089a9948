// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.model;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;

public class SignallingEventImpl extends V2NIMSignallingEvent {
    private V2NIMSignallingEventType eventType;
    private V2NIMSignallingChannelInfo channelInfo;
    private String channelExtension;
    private String serverExtension;
    private long time;
    private String inviteeAccountId;
    private String inviterAccountId;
    private String requestId;
    private V2NIMSignallingPushConfig pushConfig;
    private Boolean unreadEnabled;
    private V2NIMSignallingMember member;

    public void setEventType(V2NIMSignallingEventType eventType) {
        this.eventType = eventType;
    }

    public void setChannelInfo(V2NIMSignallingChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelExtension(String channelExtension) {
        this.channelExtension = channelExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setInviteeAccountId(String inviteeAccountId) {
        this.inviteeAccountId = inviteeAccountId;
    }

    public void setInviterAccountId(String inviterAccountId) {
        this.inviterAccountId = inviterAccountId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPushConfig(V2NIMSignallingPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public void setUnreadEnabled(Boolean unreadEnabled) {
        this.unreadEnabled = unreadEnabled;
    }

    public void setMember(V2NIMSignallingMember member) {
        this.member = member;
    }
}
