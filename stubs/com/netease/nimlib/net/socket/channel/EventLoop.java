// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.socket.channel;

import android.util.SparseArray;

import com.netease.nimlib.net.socket.OutboundBuffer;
import com.netease.nimlib.net.socket.Transport;

import java.nio.channels.SelectionKey;

/** A channel's event loop: its transport, pipeline, write buffer and open state. */
public interface EventLoop {
    Transport getChannelTransport();

    boolean isOpen();

    OutboundBuffer getBuffer();

    Pipeline getPipeline();

    SelectionKey selectionKey();

    void open(SparseArray<Object> socketOptions, long connectTimeout) throws Exception;

    Promise newFuture(Object obj);

    void close();

    void doClose(Promise closePromise);
}
