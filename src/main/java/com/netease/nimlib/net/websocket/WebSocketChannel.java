/*
 * Acts as the EventLoop for a WebSocket connection, turning OkHttp WebSocketListener callbacks
 * into Pipeline events. The listener handed to WebSocketTransport stores the socket and fires
 * channelActive on open, copies each binary message into a ByteBuffer and fires channelRead then
 * channelReadComplete, and turns failures and completed closes into close(). close() delegates to
 * the pipeline, while doClose closes the transport once, completes closeFuture and posts
 * channelInactive to the outbound buffer executor if the connection was up. There is no selector,
 * so selectionKey() returns null.
 */
package com.netease.nimlib.net.websocket;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.base.NetException;
import com.netease.nimlib.net.base.SocketConfig;
import com.netease.nimlib.net.socket.OutboundBuffer;
import com.netease.nimlib.net.socket.Transport;
import com.netease.nimlib.net.socket.channel.ChannelException;
import com.netease.nimlib.net.socket.channel.EventLoop;
import com.netease.nimlib.net.socket.channel.Pipeline;
import com.netease.nimlib.net.socket.channel.Promise;
import com.netease.nimlib.net.util.SocketUtils;
import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketChannel implements EventLoop {

    private final Pipeline pipeline;
    private final WebSocketTransport transport;
    /**
     * Completed once by doClose; once it is done, later doClose calls return without doing
     * anything.
     */
    private final Promise closeFuture;

    public WebSocketChannel(SocketConfig socketConfig, final WebSocketOpenListener listener) {
        this.pipeline = new Pipeline(this, socketConfig);
        // The transport only stores this listener; it reaches the OkHttp client when open() runs,
        // so callbacks cannot arrive before that.
        this.transport = new WebSocketTransport(WebSocketChannel.this, new WebSocketListener() {
            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosed(webSocket, code, reason);
                Logger2.info("WebSocketChannel", String.format("onClosed %s %s %s", webSocket, code, reason));
                // The close handshake has finished, so the channel is closed through the pipeline
                // as well.
                WebSocketChannel.this.close();
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosing(webSocket, code, reason);
                Logger2.info("WebSocketChannel", String.format("onClosing %s %s %s", webSocket, code, reason));
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                Logger2.error("WebSocketChannel", String.format("onFailure %s %s %s", webSocket, t, response));
                WebSocketChannel.this.handleFailure(t, response);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                super.onMessage(webSocket, text);
                Logger2.error("WebSocketChannel", String.format("onMessage String %s %s", webSocket, text));
            }

            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                super.onOpen(webSocket, response);
                Logger2.info("WebSocketChannel", String.format("onOpen %s %s", webSocket, response));
                // The socket is stored first so the transport reports itself open before
                // channelActive handlers run and possibly write.
                WebSocketChannel.this.transport.setWebSocket(webSocket);
                WebSocketChannel.this.getPipeline().fireChannelActive();
                if (listener != null) {
                    listener.onOpen(webSocket);
                }
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                try {
                    Logger2.debug("WebSocketChannel", String.format("onMessage ByteString %s %s", webSocket, bytes.size()));
                    // A buffer of exactly the message size receives a copy of the frame's bytes
                    // before it is passed to the pipeline.
                    final ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.size());
                    byteBuffer.put(bytes.toByteArray());
                    WebSocketChannel.this.pipeline.fireChannelRead(byteBuffer);
                    WebSocketChannel.this.pipeline.fireChannelReadComplete();
                } catch (Exception e) {
                    // Read errors go through handleReadException with close false, so only an
                    // IOException closes the channel.
                    WebSocketChannel.this.handleReadException(e, false);
                }
            }
        });
        this.closeFuture = new Promise(WebSocketChannel.this);
    }

    @Override
    public OutboundBuffer getBuffer() {
        return pipeline.getOutboundBuffer();
    }

    @Override
    public boolean isOpen() {
        return transport.isOpen();
    }

    @Override
    public void close() {
        Logger2.info("WebSocketChannel", String.format("close"));
        pipeline.close();
    }

    @Override
    public Transport getChannelTransport() {
        return getTransport();
    }

    public WebSocketTransport getTransport() {
        return transport;
    }

    @Override
    public Pipeline getPipeline() {
        return pipeline;
    }

    @Override
    public SelectionKey selectionKey() {
        return null;
    }

    @Override
    public void open(SparseArray<Object> socketOptions, long connectTimeout) throws Exception {
        getTransport().open(socketOptions, connectTimeout);
    }

    /**
     * Wraps the failure and the HTTP response, which may be null, in a NetException tagged
     * WEBSOCKET before reporting it, then closes.
     */
    private void handleFailure(Throwable t, Response response) {
        Logger2.error("WebSocketChannel", String.format("fail %s %s", t, response));
        pipeline.fireExceptionCaught(new NetException(ServerAddress.ServerProtocol.WEBSOCKET, String.format("Response: %s", response), t));
        close();
    }

    @Override
    public Promise newFuture(Object obj) {
        return pipeline.newPromise(obj);
    }

    /**
     * Ends the read cycle with channelReadComplete before reporting the error, then closes only if
     * the transport is still open and either close was asked for or the cause is an IOException.
     */
    private void handleReadException(Throwable cause, boolean close) {
        Logger2.error("WebSocketChannel", String.format("handleReadException %s %s", cause, cause));
        pipeline.fireChannelReadComplete();
        pipeline.fireExceptionCaught(cause);
        if (isOpen() && (close || cause instanceof IOException)) {
            close();
        }
    }

    @Override
    public void doClose(Promise closePromise) {
        if (closeFuture.isDone()) {
            Logger2.error("WebSocketChannel", String.format("doClose when closeFuture isDone %s", closePromise));
            return;
        }

        boolean wasActive = transport.isConnected();
        try {
            getTransport().close();
            this.closeFuture.complete(null);
        } catch (Throwable t) {
            this.closeFuture.complete(new ChannelException("Throwable in NioSocketChannel doClose", t));
        } finally {
            if (wasActive && !getTransport().isConnected()) {
                SocketUtils.executeSafely(getBuffer(), new Runnable() {
                    @Override
                    public void run() {
                        pipeline.fireChannelInactive();
                    }
                });
            }
        }
    }
}
