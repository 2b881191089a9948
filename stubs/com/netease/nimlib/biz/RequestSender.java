// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps, per sent request, who hears its answer. */
public class RequestSender {
    private static final RequestSender instance = new RequestSender();
    private final Map<ImRequest, Callback> callbacks = new ConcurrentHashMap<>();

    public interface Callback {
        void onResult(ResponseMessage.Payload payload);
    }

    public static RequestSender getInstance() {
        return instance;
    }

    /** Registers the request's listener; true: the request is to go out on the owner's link. */
    public boolean register(ImRequest request, String owner, Callback callback) {
        callbacks.put(request, callback);
        return true;
    }
}
