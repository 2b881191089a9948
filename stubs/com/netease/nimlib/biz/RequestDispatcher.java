// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

import com.netease.nimlib.v2.chatroom.RequestHandler;

import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.v2.ErrorCodeUtils;

/**
 * Sends requests to the IM server. The stand-in has no link to a server: every request is
 * answered at once with the "disconnected" code of its service.
 */
public class RequestDispatcher {
    private static final RequestDispatcher instance = new RequestDispatcher();

    private final Registry registry = new Registry();

    public static RequestDispatcher getInstance() {
        return instance;
    }

    /** The room links' owners that requests may be handed to. */
    public static class Registry {
        public void register(RequestHandler handler) {
        }
    }

    public Registry getRegistry() {
        return registry;
    }

    public void send(ImRequest request) {
        int code = ErrorCodeUtils.getDisconnectErrorCode(request.getPacket());
        RequestCallback2 callback = request.getCallback();
        if (callback != null) {
            callback.onResponse(new ResponseMessage(request, code));
        } else if (request.getTransaction() != null) {
            request.getTransaction().setResultCode(code).reply();
        }
    }

    public void send(SendTask task) {
        send(task.getRequest());
    }

    /** The trace id of the current link's requests: null, there is no link without a server. */
    public String getTraceId() {
        return null;
    }

    /** Sends with a priority flag (no queue to jump without a server). */
    public void send(boolean highPriority, RequestCallback2 callback) {
        send(callback);
    }
}
