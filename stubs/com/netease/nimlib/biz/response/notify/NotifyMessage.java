// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response.notify;

public class NotifyMessage {
    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
