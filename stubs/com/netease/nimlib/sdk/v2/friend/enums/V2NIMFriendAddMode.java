// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.enums;

/** How a friend is added: at once, or by a request the other side answers. */
public enum V2NIMFriendAddMode {
    V2NIM_FRIEND_MODE_TYPE_ADD(1),
    V2NIM_FRIEND_MODE_TYPE_APPLY(2);

    private final int value;

    V2NIMFriendAddMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
