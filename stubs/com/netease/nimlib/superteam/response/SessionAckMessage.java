// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class SessionAckMessage extends ResponseMessage {
    private Object items;
    private long ackTime;

    public Object getItems() {
        return items;
    }

    public long getAckTime() {
        return ackTime;
    }
}
