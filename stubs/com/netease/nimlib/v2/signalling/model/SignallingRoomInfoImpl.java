// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.model;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;

import java.util.List;

public class SignallingRoomInfoImpl extends V2NIMSignallingRoomInfo {
    private V2NIMSignallingChannelInfo channelInfo;
    private List<V2NIMSignallingMember> members;

    public void setChannelInfo(V2NIMSignallingChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setMembers(List<V2NIMSignallingMember> members) {
        this.members = members;
    }
}
