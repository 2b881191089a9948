// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.biz.response.ResponseMessage;

/** A handler whose responses are read by parseResponse before they are used. */
public abstract class BaseResponseHandler extends BaseHandler {

    public abstract void handleResponse(ResponseMessage message);

    @Override
    public void handle(ResponseMessage message) {
        handleResponse(message);
    }

    /** The response with its body read (the messages of this link come decoded already). */
    /** The logged-in account the response is handled for. */
    protected String getSelfAccount() {
        return AccountHelper.getAccount();
    }

    protected ResponseMessage parseResponse(ResponseMessage message) {
        return message;
    }

    protected void sendResult(ResponseMessage message, Object result) {
        notifyResult(message, result);
    }
}
