// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;
import java.util.List;

/** A signalling channel with its members. */
public class ChannelFullInfo implements Serializable {
    private final String channelId;
    private final List<MemberInfo> members;

    public ChannelFullInfo(String channelId, List<MemberInfo> members) {
        this.channelId = channelId;
        this.members = members;
    }

    public String getChannelId() {
        return channelId;
    }

    public List<MemberInfo> getMembers() {
        return members;
    }
}
