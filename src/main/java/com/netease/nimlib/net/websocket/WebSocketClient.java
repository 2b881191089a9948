/*
 * Holds an OkHttp client and the WebSocket it opens. open() only builds the client with the
 * connect timeout and the shared read and write timeouts, connect() starts a wss connection to the
 * given host and port, send() writes a binary frame, and close() sends a normal-closure frame.
 * open() must come before connect(), since connect uses the client and listener it stores.
 */
package com.netease.nimlib.net.websocket;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient {
    private OkHttpClient client;
    private WebSocket webSocket;
    private WebSocketListener listener;

    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                // 1000 is the normal closure status; the field is cleared so a repeated close
                // finds nothing to close.
                webSocket.close(1000, "Closing Connection");
                webSocket = null;
            }
        } catch (Throwable t) {
            Logger2.error("WebSocketClient", "closeWebSocket exception", t);
        }
    }

    public boolean open(WebSocketListener listener, long timeout) {
        this.listener = listener;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(com.netease.nimlib.abtest.AbTestConfig.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(com.netease.nimlib.abtest.AbTestConfig.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
        return true;
    }

    /**
     * Closes the socket if this object is collected while it still holds one.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            Logger2.info("WebSocketClient", "finalize");
            close();
        } finally {
            super.finalize();
        }
    }

    public void close() {
        closeWebSocket();
    }

    public void connect(ServerAddress serverAddress) {
        Logger2.info("WebSocketClient", String.format("connect %s", serverAddress));
        // The URL always uses wss and the /websocket path on the given host and port.
        final Request request = new Request.Builder().url(String.format("wss://%s:%s/websocket", serverAddress.host, serverAddress.port)).build();
        webSocket = client.newWebSocket(request, listener);
    }

    public void send(byte[] data) {
        // send reports whether OkHttp queued the frame; the result is only logged, not returned.
        final boolean sent = webSocket.send(ByteString.of(data));
        Logger2.info("WebSocketClient", String.format("send %s %s", data != null ? data.length : 0, sent));
    }
}
