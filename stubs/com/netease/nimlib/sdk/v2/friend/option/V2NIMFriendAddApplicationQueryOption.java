// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.option;

public class V2NIMFriendAddApplicationQueryOption {
    private int limit;
    private Object type;
    private Object status;
    private Object offset;

    public int getLimit() {
        return limit;
    }

    public Object getType() {
        return type;
    }

    public Object getStatus() {
        return status;
    }

    public Object getOffset() {
        return offset;
    }
}
