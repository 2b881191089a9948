// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.fcs;

import com.netease.nimlib.biz.request.ImRequest;

/** The request's parameters are its body values. */
public class FcsPolicyRequest extends ImRequest {
    public FcsPolicyRequest(byte[] p0) {
        super(p0);
    }
}
