// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.protocol.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.net.lbs.ServerAddress;

/** The request's parameters are its body values. */
public class LinkRequest extends ImRequest {
    /**
     * Empty here; in the SDK it finishes the initialisation that config starts.
     */
    public LinkRequest(ServerAddress p0) {
        super(p0);
    }
}
