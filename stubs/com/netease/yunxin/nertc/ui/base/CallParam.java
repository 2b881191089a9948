// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.nertc, not served): local only, reaches no server.
package com.netease.yunxin.nertc.ui.base;

/** Who calls whom, and whether by audio or video (ChannelType value). */
public class CallParam {
    private final int channelType;
    private final String callerAccId;
    private final String calledAccId;

    private CallParam(int channelType, String callerAccId, String calledAccId) {
        this.channelType = channelType;
        this.callerAccId = callerAccId;
        this.calledAccId = calledAccId;
    }

    public static CallParam createSingleCallParam(int channelType, String callerAccId, String calledAccId) {
        return new CallParam(channelType, callerAccId, calledAccId);
    }

    public int getChannelType() {
        return channelType;
    }

    public String getCalledAccId() {
        return calledAccId;
    }
}
