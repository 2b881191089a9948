/*
 * Probes one server by opening a secure WebSocket to host:port/websocket with OkHttp, sending a
 * single link request packet once the socket opens, and reporting the first outcome through a
 * ProbeCallback. probe blocks its caller on a latch until a listener callback counts it down or
 * the probe timeout passes. Listener callbacks, the timeout path and the interrupt path can all
 * report, but ProbeCallback forwards only the first report. The client and socket live in fields
 * that closeWebSocket and cleanupResources clear, so a second probe on the same instance would
 * replace them.
 */
package com.netease.nimlib.push.websocket;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.util.AsyncHelper;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.protocol.request.LinkRequest;
import com.netease.nimlib.report.util.ReportHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient {
    private static final String TAG = "WebSocketClient";
    private OkHttpClient client;
    private WebSocket webSocket;

    private void cleanupResources() {
        try {
            if (client != null) {
                client.dispatcher().executorService().shutdown();
                client = null;
            }
        } catch (Throwable e) {
            Logger2.e(TAG, "cleanupResources exception", e);
        }
    }

    /**
     * Codes given to the callback: -1 transport failure, -2 frame not queued, -3 unreadable binary
     * reply, -4 timeout or interrupt, 200 for a text reply, the server's close code, or the
     * response code of a decoded binary reply; only a text reply or a decoded binary reply sets
     * connected to true.
     */
    public void probe(final ServerAddress address, final ProbeCallback callback) {
        // Collects timestamped steps from both this thread and the OkHttp callback thread;
        // ProbeCallback joins them into the string passed to onResult.
        final List<String> debugInfo = new ArrayList<>();
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            // All four timeouts come from the A/B test configuration, in milliseconds.
            client = new OkHttpClient.Builder()
                    .connectTimeout(AbTestConfig.getWebSocketConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(AbTestConfig.getWebSocketReadTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(AbTestConfig.getWebSocketWriteTimeout(), TimeUnit.MILLISECONDS)
                    .callTimeout(AbTestConfig.getWebSocketCallTimeout(), TimeUnit.MILLISECONDS)
                    .build();

            Request request = new Request.Builder()
                    .url(String.format("wss://%s:%s/websocket", address.host, address.port))
                    .build();

            debugInfo.add(String.format("newWebSocket %s %s", ReportHelper.getTime(true), AsyncHelper.now()));

            webSocket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    Logger2.d(TAG, String.format("onOpen: %s %s", webSocket, response));
                    debugInfo.add(String.format("onOpen %s %s %s", response, ReportHelper.getTime(true), AsyncHelper.now()));

                    // The request carries a new FriendInfoPacket and is encoded as the header
                    // followed by the body into one binary frame.
                    LinkRequest requestMessage = new LinkRequest(address);
                    FriendInfoPacket packet = new FriendInfoPacket();
                    requestMessage.setPacket(packet);
                    Packer binaryEncoder = new Packer();
                    binaryEncoder.putHeader(requestMessage.getHeader());
                    binaryEncoder.putBuffer(requestMessage.getBody().getBuffer());
                    byte[] data = binaryEncoder.toByteArray();
                    // send returns false when OkHttp does not queue the frame, for example once
                    // the socket is closing; the probe then ends at once with -2 instead of
                    // waiting for the timeout.
                    if (!webSocket.send(ByteString.of(data))) {
                        String result = String.format("webSocket.send false: %s", address);
                        Logger2.e(TAG, result);
                        callback.notifyResult(-2, false, result, debugInfo);
                        latch.countDown();
                        closeWebSocket();
                    }
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    Logger2.d(TAG, String.format("onClosed: WebSocket connection closed: %s %s %s %s", webSocket, address, code, reason));
                    String result = String.format("onClosed: %s %s %s", address, code, reason);
                    // If another callback has already reported, this notify is ignored; this is
                    // the only path that also shuts down the client's dispatcher executor.
                    callback.notifyResult(code, false, result, debugInfo);
                    latch.countDown();
                    closeWebSocket();
                    cleanupResources();
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    Logger2.d(TAG, String.format("onClosing: %s %s %s %s", webSocket, address, code, reason));
                    String result = String.format("onClosing: %s %s %s", address, code, reason);
                    // Reports the close code as a failure without closing the socket itself;
                    // OkHttp follows with onClosed once the close handshake completes.
                    callback.notifyResult(code, false, result, debugInfo);
                    latch.countDown();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    Logger2.e(TAG, String.format("onFailure: %s %s %s %s", webSocket, address, t, response), t);
                    String result = String.format("onFailure: %s %s %s", address, t, response);
                    callback.notifyResult(-1, false, result, debugInfo);
                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    Logger2.d(TAG, String.format("onMessage(text): %s %s", webSocket, text));
                    String result = String.format("onMessage text: %s", text);
                    // Any text frame counts as a successful connection with code 200, whatever its
                    // content.
                    callback.notifyResult(200, true, result, debugInfo);
                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    Logger2.d(TAG, String.format("onMessage bytes: %s %s %s", webSocket, address, bytes));
                    if (bytes == null) {
                        String result = String.format("onMessage bytes is null: %s", address);
                        Logger2.e(TAG, result);
                        callback.notifyResult(-3, false, result, debugInfo);
                    } else {
                        try {
                            // Only the header is decoded, and its response code becomes the
                            // result, so a server error code still arrives with connected set to
                            // true.
                            ResponseMessage.Payload payload = unpackResponse(bytes.toByteArray());
                            String result = String.format("onMessage(bytes): %s %s", address, payload);
                            Logger2.d(TAG, result);
                            int code = payload.packet != null ? payload.packet.getResCode() : 200;
                            callback.notifyResult(code, true, result, debugInfo);
                        } catch (Throwable e) {
                            String result = String.format("onMessage(bytes:%s): %s %s", bytes.size(), address, e);
                            Logger2.e(TAG, result, e);
                            callback.notifyResult(-3, false, result, debugInfo);
                        }
                    }
                    // Reached on every branch above, so the latch is released even when decoding
                    // fails.
                    latch.countDown();
                    closeWebSocket();
                }
            });

            try {
                // await returns false only when no callback counted down within the probe timeout;
                // the socket is then closed and -4 reported, and any later listener report is
                // dropped by ProbeCallback.
                if (!latch.await(AbTestConfig.getWebSocketProbeTimeout(), TimeUnit.MILLISECONDS)) {
                    String result = String.format("latch.await timeout: %s", address);
                    Logger2.e(TAG, result);
                    callback.notifyResult(-4, false, result, debugInfo);
                    closeWebSocket();
                }
            } catch (InterruptedException e) {
                String result = String.format("latch.await interrupted: %s %s", address, e);
                Logger2.e(TAG, result, e);
                callback.notifyResult(-4, false, result, debugInfo);
                closeWebSocket();
            }
        } catch (Throwable e) {
            // An exception while building the client or the request is only logged, and the
            // callback is not invoked on that path.
            Logger2.e(TAG, "probe exception", e);
        }
    }

    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                // Code 1000 is the normal-closure status; clearing the field turns later calls
                // from other callbacks into no-ops.
                webSocket.close(1000, "Closing Connection");
                webSocket = null;
            }
        } catch (Throwable e) {
            Logger2.e(TAG, "closeWebSocket exception", e);
        }
    }

    private ResponseMessage.Payload unpackResponse(byte[] packet) {
        // Only the header is read into a RequestPacket; the decoder goes into the payload with the
        // body still unread.
        Unpacker decoder = new Unpacker(packet);
        RequestPacket result = new RequestPacket();
        decoder.readHeader(result);
        Logger2.d(TAG, String.format("unpackResponse: %s", result));
        ResponseMessage.Payload payload = new ResponseMessage.Payload();
        payload.packet = result;
        payload.decoder = decoder;
        return payload;
    }

    public abstract static class ProbeCallback {
        /**
         * compareAndSet lets exactly one caller through, so onResult runs at most once per
         * callback object even when the timeout and a listener fire together.
         */
        private final AtomicBoolean notified = new AtomicBoolean(false);

        public abstract void onResult(int code, boolean connected, String debugInfo);

        private void notifyResult(int code, boolean connected, String result, List<String> debugInfo) {
            if (notified.compareAndSet(false, true)) {
                try {
                    // The final step is appended before joining, so the string passed to onResult
                    // ends with the reported result and its time.
                    debugInfo.add(String.format("notifyResult %s %s %s",
                            result,
                            ReportHelper.getTime(true),
                            AsyncHelper.currentTime()));
                    onResult(code, connected, CollectionUtils.join(debugInfo, "\n"));
                } catch (Throwable e) {
                    // Exceptions from onResult are logged and swallowed, so they do not propagate
                    // into the OkHttp callback thread or into probe.
                    Logger2.e(TAG, "onResult exception", e);
                }
            }
        }
    }
}
