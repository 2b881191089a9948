// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.transaction.DbTransaction;

/** Gets the response of one request; the request keeps it as its callback. */
public class RequestCallback2 extends SendTask {
    private final ImRequest request;
    private ResponseMessage response;

    public RequestCallback2(ImRequest request) {
        this.request = request;
        if (request != null) {
            request.setCallback(this);
        }
    }

    @Override
    public ImRequest getRequest() {
        return request;
    }

    public ResponseMessage getResponse() {
        return response;
    }

    public void onResponse(ResponseMessage response) {
        this.response = response;
    }

    /**
     * Fails the call's transaction, as BaseService.fail does: SendTask's fail(int) would otherwise
     * hide that method from the callbacks services write inside their calls.
     */
    protected void fail(DbTransaction transaction, int code, String desc) {
        transaction.setError(code, desc).reply();
    }
}
