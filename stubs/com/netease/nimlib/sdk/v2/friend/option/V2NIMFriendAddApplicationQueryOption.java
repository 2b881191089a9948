// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.option;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;

import java.util.List;

public class V2NIMFriendAddApplicationQueryOption {
    /**
     * Unset here, giving 0 or null, unlike the SDK's settable option.
     */
    private int limit;
    private V2NIMFriendAddApplicationType type;
    private List<V2NIMFriendAddApplicationStatus> status;
    private long offset;

    public int getLimit() {
        return limit;
    }

    public V2NIMFriendAddApplicationType getType() {
        return type;
    }

    public List<V2NIMFriendAddApplicationStatus> getStatus() {
        return status;
    }

    public long getOffset() {
        return offset;
    }
}
