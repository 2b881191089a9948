// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.friend.FriendEntity;

public class FriendChangedNotify {
    private final Object value0;
    private final String account;

    public FriendChangedNotify(Object value0, String account) {
        this.value0 = value0;
        this.account = account;
    }

    public Object getValue0() {
        return value0;
    }

    public String getAccount() {
        return account;
    }
}
