// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.bean;

/** Leaving a signalling channel. */
public class LeaveParam {
    public final String channelId;
    public final boolean enableOffline;
    public final String extraInfo;

    public LeaveParam(String channelId, boolean enableOffline, String extraInfo) {
        this.channelId = channelId;
        this.enableOffline = enableOffline;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "LeaveParam{" + channelId + ", " + enableOffline + ", " + extraInfo + "}";
    }
}
