// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.model;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;

public class SignallingChannelInfoImpl extends V2NIMSignallingChannelInfo {
    private V2NIMSignallingChannelType channelType;
    private String channelName;
    private String channelId;
    private String channelExtension;
    private long createTime;
    private long updateTime;
    private String creatorAccountId;
    private boolean offline;

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelExtension(String channelExtension) {
        this.channelExtension = channelExtension;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreatorAccountId(String creatorAccountId) {
        this.creatorAccountId = creatorAccountId;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public V2NIMSignallingChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(V2NIMSignallingChannelType channelType) {
        this.channelType = channelType;
    }
}
