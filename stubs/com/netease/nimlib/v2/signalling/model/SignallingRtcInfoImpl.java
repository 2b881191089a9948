// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.model;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;

public class SignallingRtcInfoImpl extends V2NIMSignallingRtcInfo {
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
