// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.enums;

/** State of a friend application. */
public enum V2NIMFriendAddApplicationStatus {
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD,
    V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED
}
