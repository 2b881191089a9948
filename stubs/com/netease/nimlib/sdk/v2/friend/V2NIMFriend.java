// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.io.Serializable;

/** A friend: account, alias, extensions, times and the user's profile. */
public interface V2NIMFriend extends Serializable {
    String getAccountId();

    String getAlias();

    long getCreateTime();

    String getCustomerExtension();

    String getServerExtension();

    long getUpdateTime();

    V2NIMUser getUserProfile();
}
