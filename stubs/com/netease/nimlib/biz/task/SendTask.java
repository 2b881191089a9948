// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;

/** A request queued for sending, with what to do with its answer. */
public abstract class SendTask {

    public abstract ImRequest getRequest();

    /** How long the answer is waited for (ms); 0: the request is not queued for one. */
    public int getTimeout() {
        return 30000;
    }

    public void onResponse(ResponseMessage response) {
    }

    /** The request failed before an answer: it is answered with the code. */
    public void fail(int code) {
        onResponse(new ResponseMessage(getRequest(), code));
    }
}
