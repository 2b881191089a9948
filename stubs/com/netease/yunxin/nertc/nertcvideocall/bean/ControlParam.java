// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class ControlParam {
    private final String channelId;
    private final String accId;
    private final String customInfo;

    public ControlParam(String channelId, String accId, String customInfo) {
        this.channelId = channelId;
        this.accId = accId;
        this.customInfo = customInfo;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccId() {
        return accId;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
