// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.socket;

import com.netease.nimlib.net.socket.channel.Promise;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

/** The connection under a channel (socket or WebSocket). */
public interface Transport {
    boolean isConnected();

    /** Starts connecting; true when already connected. */
    boolean connect(SocketAddress remoteAddress) throws Exception;

    void finishConnect() throws Exception;

    /** Writes the bytes; the promise completes when they are written (or with the failure). */
    void write(ByteBuffer byteBuffer, Promise writeFuture);
}
