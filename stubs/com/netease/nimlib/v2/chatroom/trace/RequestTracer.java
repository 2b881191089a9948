// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.trace;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.ipc.message.RequestEnvelope;
import com.netease.nimlib.log.NimLog;

/** Logs the room requests as they are queued and sent. */
public class RequestTracer {
    private static final RequestTracer instance = new RequestTracer();

    public static RequestTracer getInstance() {
        return instance;
    }

    public void traceRequest(ImRequest request) {
        NimLog.d("RequestTracer", "request " + request);
    }

    public void traceEnvelope(RequestEnvelope envelope) {
        NimLog.d("RequestTracer", "send " + envelope.getRequest());
    }
}
