// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;

/** Gets the response of one request; the request keeps it as its callback. */
public class RequestCallback2 {
    private final ImRequest request;
    private ResponseMessage response;

    public RequestCallback2(ImRequest request) {
        this.request = request;
        if (request != null) {
            request.setCallback(this);
        }
    }

    public ImRequest getRequest() {
        return request;
    }

    public ResponseMessage getResponse() {
        return response;
    }

    public void onResponse(ResponseMessage response) {
        this.response = response;
    }
}
