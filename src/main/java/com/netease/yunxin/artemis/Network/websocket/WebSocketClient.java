/*
 * Holds the OkHttp client and the socket for one probe and tears them down, while ResultCallback
 * makes sure each probe delivers only one result. closeWebSocket and shutdownClient null their
 * field after acting, so repeated calls from several listener events do nothing, and both swallow
 * any error.
 */
package com.netease.yunxin.artemis.Network.websocket;

import com.netease.yunxin.artemis.Network.websocket.util.ListUtil;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class WebSocketClient {

    public OkHttpClient client;
    public WebSocket webSocket;

    public final void closeWebSocket() {
        try {
            WebSocket webSocket = this.webSocket;
            if (webSocket != null) {
                // 1000 is the normal-closure status code of the WebSocket protocol.
                webSocket.close(1000, "Closing Connection");
                this.webSocket = null;
            }
        } catch (Throwable ignored) {

        }
    }

    static void shutdownClient(WebSocketClient owner) {
        try {
            if (owner.client != null) {
                // Shutting down the dispatcher's executor stops it from accepting new calls; tasks
                // already running are not interrupted.
                owner.client.dispatcher().executorService().shutdown();
                owner.client = null;
            }
        } catch (Throwable ignored) {

        }
    }

    public static abstract class ResultCallback {

        /**
         * Flips from false to true on the first notifyResult call only, so concurrent or later
         * calls do nothing.
         */
        private final AtomicBoolean hasBeenCalled;

        public ResultCallback() {
            this.hasBeenCalled = new AtomicBoolean(false);
        }

        public final void notifyResult(int code, boolean success, String message, List<String> logs) {
            if (this.hasBeenCalled.compareAndSet(false, true)) {
                try {
                    logs.add(String.format("notifyResult %s %s", message, new Date().getTime()));
                    // onResult receives the joined log, not the message argument, and the entries
                    // are concatenated with no separator.
                    onResult(code, success, ListUtil.join(logs, ""));
                } catch (Throwable e) {
                    // If onResult throws again here, that exception propagates to the caller.
                    onResult(-101, false, "notifyResult error");
                }
            }
        }

        public abstract void onResult(int code, boolean success, String message);
    }


}
