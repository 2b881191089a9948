// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.request.ImRequest;

/** The callback of a sync request (a RequestCallback2 for requests sent with a priority flag). */
public class ResponseCallback extends RequestCallback2 {
    public ResponseCallback(ImRequest request) {
        super(request);
    }
}
