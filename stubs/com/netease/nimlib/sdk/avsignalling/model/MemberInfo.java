// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

/** A member of a signalling channel: IM account and RTC uid. */
public class MemberInfo implements Serializable {
    private final String accountId;
    private final long uid;

    public MemberInfo(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }
}
