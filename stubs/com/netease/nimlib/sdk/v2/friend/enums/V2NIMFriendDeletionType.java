// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.enums;

public enum V2NIMFriendDeletionType {
    V2NIM_FRIEND_DELETION_TYPE_BY_SELF,
    V2NIM_FRIEND_DELETION_TYPE_BY_FRIEND
}
