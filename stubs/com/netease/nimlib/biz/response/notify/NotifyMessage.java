// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response.notify;

import com.netease.nimlib.biz.response.ResponseMessage;

/** A notification pushed by the server, with its time tag. */
public class NotifyMessage extends ResponseMessage {
    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
