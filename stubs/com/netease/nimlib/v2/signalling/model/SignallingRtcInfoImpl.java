// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.model;

public class SignallingRtcInfoImpl {
    private String rtcChannelName;
    private Long rtcTokenTtl;
    private String rtcExtra;

    public void setRtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
    }

    public void setRtcTokenTtl(Long rtcTokenTtl) {
        this.rtcTokenTtl = rtcTokenTtl;
    }

    public void setRtcExtra(String rtcExtra) {
        this.rtcExtra = rtcExtra;
    }
}
