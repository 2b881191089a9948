// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.request.ImRequest;

/** A friend request to the account: type (1 add, 2 apply, 3 accept, 4 reject) and its words. */
public class FriendApplyRequest extends ImRequest {
    public FriendApplyRequest(String account, int type, String postscript) {
        super(account, type, postscript);
    }
}
