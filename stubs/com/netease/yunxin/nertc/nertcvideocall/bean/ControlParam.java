// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.bean;

/** A control message to the other user on a channel. */
public class ControlParam {
    public final String channelId;
    public final String otherUserAccId;
    public final String controlData;

    public ControlParam(String channelId, String otherUserAccId, String controlData) {
        this.channelId = channelId;
        this.otherUserAccId = otherUserAccId;
        this.controlData = controlData;
    }

    @Override
    public String toString() {
        return "ControlParam{" + channelId + ", " + otherUserAccId + ", " + controlData + "}";
    }
}
