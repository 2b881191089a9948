// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;

/** Admits requests to their owner's link; the link's answers reach the owner's callback. */
public class RequestSender {
    private static final RequestSender instance = new RequestSender();

    public interface Callback {
        void onResult(ResponseMessage.Payload payload);
    }

    public static RequestSender getInstance() {
        return instance;
    }

    /** True: the request is to go out on the owner's link. */
    public boolean register(ImRequest request, String owner, Callback callback) {
        return true;
    }
}
