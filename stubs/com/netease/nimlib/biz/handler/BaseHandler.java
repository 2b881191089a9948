// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;

/** Handles one kind of response and hands the result to the request's callback. */
public abstract class BaseHandler {

    public abstract void handle(ResponseMessage message);

    protected ImRequest getRequest(ResponseMessage message) {
        return message == null ? null : message.getImRequest();
    }

    protected String currentAccount() {
        return AccountHelper.getCurrentAccount();
    }

    protected void notifyResult(ResponseMessage message, Object result) {
        notifyResult(message, result, message.getResCode());
    }

    /** The request's callback gets the response with the result attached and the given code. */
    protected void notifyResult(ResponseMessage message, Object result, int code) {
        ImRequest request = getRequest(message);
        RequestCallback2 callback = request == null ? null : request.getCallback();
        if (callback == null) {
            return;
        }
        message.getPacket().setResCode(code);
        message.setResult(result);
        callback.onResponse(message);
    }
}
