// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.param;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode;

/** How to add a friend and the words sent with the request. */
public class V2NIMFriendAddParams {
    private final V2NIMFriendAddMode addMode;
    private final String postscript;

    public V2NIMFriendAddParams(V2NIMFriendAddMode addMode, String postscript) {
        this.addMode = addMode;
        this.postscript = postscript;
    }

    public V2NIMFriendAddMode getAddMode() {
        return addMode;
    }

    public String getPostscript() {
        return postscript;
    }
}
