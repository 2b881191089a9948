// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.enums;

public enum V2NIMFriendAddApplicationType {
    V2NIM_FRIEND_ADD_APPLICATION_TYPE_ALL,
    V2NIM_FRIEND_ADD_APPLICATION_TYPE_LEGACY;

    public int getValue() {
        return ordinal();
    }
}
