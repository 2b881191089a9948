// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.model;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;

public class SignallingMemberImpl extends V2NIMSignallingMember {
    private String accountId;
    private long joinTime;
    private long uid;
    private long rtcUid;
    private String extension;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setRtcUid(long rtcUid) {
        this.rtcUid = rtcUid;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
