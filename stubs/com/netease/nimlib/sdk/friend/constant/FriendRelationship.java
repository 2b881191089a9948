// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendRelationship {
    NOT_FRIEND,
    FRIEND
}
