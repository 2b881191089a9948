// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendAddParams {
    private int addMode;
    private Object postscript;

    public int getAddMode() {
        return addMode;
    }

    public Object getPostscript() {
        return postscript;
    }
}
