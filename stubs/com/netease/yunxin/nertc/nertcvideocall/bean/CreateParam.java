// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/** Creating a signalling channel: its type, name and extension. */
public class CreateParam {
    public final ChannelType channelType;
    public final String channelName;
    public final String ext;

    public CreateParam(ChannelType channelType, String channelName, String ext) {
        this.channelType = channelType;
        this.channelName = channelName;
        this.ext = ext;
    }

    @Override
    public String toString() {
        return "CreateParam{" + channelType + ", " + channelName + ", " + ext + "}";
    }
}
