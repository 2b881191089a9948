// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;

/** Told when friends are added, deleted or changed. */
public interface V2NIMFriendListener {
    void onFriendAdded(V2NIMFriend friend);

    void onFriendDeleted(String accountId, V2NIMFriendDeletionType deletionType);

    void onFriendInfoChanged(V2NIMFriend friend);
}
