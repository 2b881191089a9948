/*
 * Turns OkHttp WebSocket events for one probe into a single reported result. Every callback
 * formats a message and hands it with a code to the shared ResultCallback, which forwards only the
 * first report, so the first event to arrive decides the outcome and later events are dropped.
 * After reporting, each callback counts down the latch a waiting thread can block on. Most
 * callbacks also close the socket on the owning WebSocketClient, and onClosed also shuts down the
 * client's executor. If building or sending the report throws, a negative fallback code is
 * reported and the same cleanup runs in a finally block.
 */
package com.netease.yunxin.artemis.Network.websocket;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class ResultWebSocketListener extends WebSocketListener {
    final WebSocketClient owner;
    final WebSocketClient.ResultCallback callback;
    /**
     * Raw list of log lines shared with the callback; notifyResult appends its own line and joins
     * the whole list into the message that onResult receives.
     */
    final List logs;
    /**
     * Counted down by every callback, on the normal path and the error path alike.
     */
    final CountDownLatch latch;
    final WebsocketProbeConfig config;

    public ResultWebSocketListener(WebSocketClient owner, WebSocketClient.ResultCallback callback, List logs, CountDownLatch latch, WebsocketProbeConfig config) {
        this.owner = owner;
        this.callback = callback;
        this.logs = logs;
        this.latch = latch;
        this.config = config;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        try {
            callback.notifyResult(code, false, String.format("onClosed: %s %s %s", this.config, code, reason), this.logs);
        } catch (Throwable e) {
            try {
                callback.notifyResult(-107, false, String.format("onClosing error: %s", e), logs);
            } finally {
                latch.countDown();
                this.owner.closeWebSocket();
                WebSocketClient.shutdownClient(this.owner);
            }
            // Returning here skips the normal cleanup below, which has already run in the finally
            // block.
            return;
        }

        latch.countDown();
        this.owner.closeWebSocket();
        WebSocketClient.shutdownClient(this.owner);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        try {
            callback.notifyResult(code, false, String.format("onClosing: %s %s %s", this.config, code, reason), logs);
        } catch (Throwable e) {
            try {
                callback.notifyResult(-106, false, String.format("onClosing error: %s", e), logs);
            } finally {
                latch.countDown();
            }
            return;
        }

        latch.countDown();

    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        try {
            callback.notifyResult(-108, false, String.format("onFailure: %s %s %s", this.config, error, response), logs);
        } catch (Throwable e) {
            try {
                callback.notifyResult(-109, false, String.format("onFailure error: %s", e), logs);
            } finally {
                latch.countDown();
                owner.closeWebSocket();
            }
            return;
        }

        latch.countDown();
        this.owner.closeWebSocket();
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        try {
            callback.notifyResult(200, true, String.format("onMessage text: %s", text), logs);
        } catch (Throwable e) {
            try {
                callback.notifyResult(-104, false, String.format("onMessage text error: %s", e), logs);
            } finally {
                latch.countDown();
                owner.closeWebSocket();
            }
            return;
        }

        latch.countDown();
        this.owner.closeWebSocket();
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        try {
            if (webSocket != null && response != null) {
                logs.add(String.format("onOpen %s %s", response, (new Date().getTime())));
                callback.notifyResult(200, true, String.format("onOpen done %s %s", response, (new Date().getTime())), logs);
            } else {
                callback.notifyResult(-102, false, String.format("webSocket or response is null %s %s %s", webSocket, response, (new Date().getTime())), this.logs);
            }
        } catch (Throwable e) {
            try {
                callback.notifyResult(-103, false, String.format("onOpen error: %s", e), logs);
            } finally {
                latch.countDown();
                owner.closeWebSocket();
            }
            return;
        }

        latch.countDown();
        this.owner.closeWebSocket();
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        try {
            if (bytes == null) {
                callback.notifyResult(-105, false, String.format("onMessage bytes is null: %s", this.config), logs);
            } else {
                callback.notifyResult(200, true, String.format("onMessage bytes : %s", this.config), logs);
            }
        } catch (Throwable e) {
            try {
                callback.notifyResult(-106, false, String.format("onMessage bytes error: %s", e), logs);
            } finally {
                latch.countDown();
                owner.closeWebSocket();
            }
            return;
        }

        latch.countDown();
        this.owner.closeWebSocket();
    }
}
