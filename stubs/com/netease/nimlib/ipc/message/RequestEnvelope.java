// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.ipc.message;

import com.netease.nimlib.biz.request.ImRequest;

/** A request as it goes out on a link. */
public class RequestEnvelope {
    private final ImRequest request;

    public RequestEnvelope(ImRequest request) {
        this.request = request;
    }

    public ImRequest getRequest() {
        return request;
    }
}
