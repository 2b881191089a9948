// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.common;

import java.io.Serializable;

/** A note left on a friend application: who wrote it, when, and what. */
public class V2NIMPostscript implements Serializable {
    private final String fromAccount;
    private final long time;
    private final String content;

    public V2NIMPostscript(String fromAccount, long time, String content) {
        this.fromAccount = fromAccount;
        this.time = time;
        this.content = content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
