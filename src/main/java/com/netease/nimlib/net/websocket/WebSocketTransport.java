/*
 * Adapts WebSocketClient to the Transport interface for WebSocketChannel. It counts as open and
 * connected only after the channel's onOpen callback stores the WebSocket through setWebSocket,
 * and close clears it. open() builds the client with the listener it was given, connect() starts
 * the handshake and returns true at once because completion arrives through onOpen, and
 * finishConnect does nothing.
 */
package com.netease.nimlib.net.websocket;

import android.util.SparseArray;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.base.NetException;
import com.netease.nimlib.net.socket.Transport;
import com.netease.nimlib.net.socket.channel.ChannelException;
import com.netease.nimlib.net.socket.channel.Promise;
import com.netease.nimlib.net.util.SocketUtils;
import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketTransport implements Transport {

    private final WebSocketChannel channel;

    /**
     * Set by the channel's onOpen callback and cleared by close; null means not open.
     */
    private WebSocket webSocket = null;

    private final WebSocketClient client;

    private final WebSocketListener listener;

    public WebSocketTransport(WebSocketChannel channel, WebSocketListener listener) {
        this.channel = channel;
        this.client = new WebSocketClient();
        this.listener = listener;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public boolean isConnected() {
        return isOpen();
    }

    public void close() throws IOException {
        Logger2.info("NimWebSocket", String.format("close webSocket: %s", webSocket));
        if (webSocket != null) {
            setWebSocket(null);
        }
        // The reference is cleared first, so isOpen is already false when the client sends its
        // close frame.
        client.close();
    }

    @Override
    public boolean connect(SocketAddress remoteAddress) throws Exception {
        Logger2.info("NimWebSocket", "connect:" + remoteAddress);
        doConnect(remoteAddress);
        return true;
    }

    @Override
    public void finishConnect() throws Exception {

    }

    /**
     * Only InetSocketAddress is accepted, since a host name and port are needed to build the wss
     * URL; any other address type throws NetException.
     */
    protected void doConnect(SocketAddress remoteAddress) throws Exception {
        if (remoteAddress instanceof InetSocketAddress) {
            final InetSocketAddress inetSocketAddress = (InetSocketAddress) remoteAddress;
            client.connect(new ServerAddress(inetSocketAddress.getHostName(), inetSocketAddress.getPort()));
        } else {
            throw new NetException(ServerAddress.ServerProtocol.WEBSOCKET, "doConnect " + remoteAddress);
        }
    }

    public void open(SparseArray<Object> socketOptions, long connectTimeout) throws Exception {
        client.open(listener, connectTimeout);
    }

    public boolean isOpen() {
        return webSocket != null;
    }

    @Override
    public void write(ByteBuffer byteBuffer, Promise writeFuture) {
        if (webSocket == null) {
            Logger2.error("NimWebSocket", String.format("writeAndFlush when webSocket: %s", webSocket));
            // The cause here is always ClosedChannelException: channelClosedException sees the
            // transport not connected, and the channel's isOpen, which is this transport's isOpen,
            // is also false.
            writeFuture.complete(new ChannelException("Throwable in WebSocket write", SocketUtils.channelClosedException(channel)));
        } else {
            // The bytes are copied out, which consumes the buffer. The promise is completed as
            // soon as the frame is queued, not when it is delivered; with no websocket it fails.
            int length = byteBuffer.remaining();
            // An empty buffer sends no frame, yet the promise still completes successfully.
            if (length > 0) {
                byte[] bytes = new byte[length];
                byteBuffer.get(bytes);
                client.send(bytes);
            }
            writeFuture.complete((Object) null);
        }
    }
}
