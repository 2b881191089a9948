// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.protocol.response;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.v2.friend.impl.FriendAddApplicationImpl;

import java.util.ArrayList;
import java.util.List;

/** The answer to a login data sync: among its data, the friend applications. */
public class SyncDataResponse extends ResponseMessage {
    private final List<FriendAddApplicationImpl> friendAddApplications = new ArrayList<>();

    public List<FriendAddApplicationImpl> getFriendAddApplications() {
        return friendAddApplications;
    }
}
