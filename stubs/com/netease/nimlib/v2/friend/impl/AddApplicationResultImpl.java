// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.friend.impl;

import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import java.util.List;

public class AddApplicationResultImpl extends V2NIMFriendAddApplicationResult {
    private final List<V2NIMFriendAddApplication> resultList;
    private final long nextTimestamp;
    private final boolean finished;

    public AddApplicationResultImpl(List<V2NIMFriendAddApplication> resultList, long nextTimestamp, boolean finished) {
        this.resultList = resultList;
        this.nextTimestamp = nextTimestamp;
        this.finished = finished;
    }

    public List<V2NIMFriendAddApplication> getResultList() {
        return resultList;
    }

    public long getNextTimestamp() {
        return nextTimestamp;
    }

    public boolean getFinished() {
        return finished;
    }
}
