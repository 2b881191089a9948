// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.model;

import java.io.Serializable;

/** How long one member took part in a call, in seconds. */
public class V2NIMMessageCallDuration implements Serializable {
    private final String accountId;
    private final int duration;

    public V2NIMMessageCallDuration(String accountId, int duration) {
        this.accountId = accountId;
        this.duration = duration;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getDuration() {
        return duration;
    }
}
