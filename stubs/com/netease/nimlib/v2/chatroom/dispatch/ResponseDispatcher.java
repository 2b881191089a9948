// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.dispatch;

import com.netease.nimlib.biz.filter.RequestFilter;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.threading.handler.WorkerThread;
import com.netease.nimlib.v2.chatroom.RequestHandler;

/** Hands a room link's packets, on the response thread, to the requests waiting for them. */
public class ResponseDispatcher {
    private final RequestHandler handler;
    private final WorkerThread thread;
    private final RequestFilter filter;

    public ResponseDispatcher(RequestHandler handler, WorkerThread thread, RequestFilter filter) {
        this.handler = handler;
        this.thread = thread;
        this.filter = filter;
    }

    public void dispatch(ResponseMessage.Payload payload) {
        final ResponseMessage response = new ResponseMessage(payload.packet);
        thread.post(new Runnable() {
            @Override
            public void run() {
                filter.accept(response);
            }
        });
    }
}
