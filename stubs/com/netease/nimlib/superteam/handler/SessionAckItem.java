// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.handler;

public class SessionAckItem {
    private final String id;
    private final long msgTime;

    public SessionAckItem(String id, long msgTime) {
        this.id = id;
        this.msgTime = msgTime;
    }

    public String getId() {
        return id;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
