// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class V2SyncConversationRequest extends ImRequest {
    public V2SyncConversationRequest(long p0) {
        super(p0);
    }
}
