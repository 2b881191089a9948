// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;

/** The request's parameters are its body values. */
public class RejectInviteRequest extends ImRequest {
    public RejectInviteRequest(V2NIMSignallingRejectInviteParams p0) {
        super(p0);
    }
}
