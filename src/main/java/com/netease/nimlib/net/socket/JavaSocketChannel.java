/*
 * Wraps a non-blocking NIO SocketChannel as a Transport. open() creates the channel and applies
 * options taken from a SparseArray, and register() binds it to a selector with no interest ops.
 * connect() arms OP_CONNECT while the connection is still pending. Writes are queued as
 * PendingWrite entries and flushPendingWrites drains them in order; a write that cannot finish
 * either arms OP_WRITE or posts another flush to the event loop's buffer executor, and close()
 * fails every queued write's promise. register() must run before connect() or before a write that
 * fills the send buffer, since both use selectionKey.
 */
package com.netease.nimlib.net.socket;

import android.util.SparseArray;

import com.netease.nimlib.net.socket.Transport;
import com.netease.nimlib.net.socket.channel.ChannelException;
import com.netease.nimlib.net.socket.channel.EventLoop;
import com.netease.nimlib.net.socket.channel.Promise;
import com.netease.nimlib.net.util.SocketUtils;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.LinkedList;
import java.util.List;

public class JavaSocketChannel implements Transport {

    /**
     * Writes waiting to be sent, oldest first; only the head entry is ever attempted, so byte
     * order across writes is kept.
     */
    private final List<PendingWrite> pendingWrites = new LinkedList<>();

    private SocketChannel socketChannel;

    private EventLoop eventLoop;

    /**
     * Set by register() and null until then, so arming OP_CONNECT or OP_WRITE depends on register
     * having run.
     */
    private SelectionKey selectionKey;

    /**
     * Guards flushPendingWrites against reentry: a write() that arrives while a flush is running
     * only appends, and the running loop picks the entry up.
     */
    private boolean flushing = false;

    public JavaSocketChannel(EventLoop eventLoop) {
        this.eventLoop = eventLoop;
    }

    /**
     * Opens the channel in non-blocking mode so connect, read and write return at once instead of
     * waiting; options are applied before any connect.
     */
    public void open(SparseArray<Object> socketOptions, long connectTimeout) throws Exception {
        socketChannel = SelectorProvider.provider().openSocketChannel();
        socketChannel.configureBlocking(false);

        applyOptions(socketOptions);
    }

    @Override
    public boolean isConnected() {
        return socketChannel != null && socketChannel.isOpen() && socketChannel.isConnected();
    }

    public void close() throws IOException {
        socketChannel.close();

        // Each queued write is failed with a ChannelException whose cause comes from
        // SocketUtils.channelClosedException, and the queue is then emptied so no entry is
        // completed twice.
        for (PendingWrite pendingWrite : pendingWrites) {
            pendingWrite.promise.complete(new ChannelException("Throwable in JavaSocket close", SocketUtils.channelClosedException(eventLoop)));
        }
        pendingWrites.clear();
    }

    @Override
    public boolean connect(SocketAddress remoteAddress) throws Exception {
        return doConnect(remoteAddress);
    }

    @Override
    public void finishConnect() throws Exception {
        if (!socketChannel.finishConnect()) {
            throw new Error();
        }
    }

    /**
     * Drains the queue from the head. An entry is removed only when tryWrite reports it fully
     * sent; the first entry that is not stops the loop and stays at the head for the next flush.
     */
    public void flushPendingWrites() {
        if (flushing) {
            return;
        }

        flushing = true;
        while (!pendingWrites.isEmpty()) {
            PendingWrite pendingWrite = pendingWrites.get(0);
            if (tryWrite(pendingWrite.buffer, pendingWrite.promise)) {
                pendingWrites.remove(pendingWrite);
            } else {
                break;
            }
        }
        flushing = false;
    }

    public boolean isFlushing() {
        return flushing;
    }

    /**
     * Returns true only when the buffer is fully written and its promise completed. It makes at
     * most seven write calls, as i runs from 9 to 15. If a call writes zero bytes the send buffer
     * is full and OP_WRITE is armed; if seven calls still leave bytes, another flush is posted to
     * the buffer executor. Either way it returns false and the entry stays queued. For example, a
     * 100 KB buffer sent 8 KB per call leaves 44 KB after seven calls, so a new flush is
     * scheduled.
     */
    private boolean tryWrite(ByteBuffer buffer, Promise promise) {
        int expected = buffer.remaining();
        // An empty buffer counts as sent at once, without touching the socket.
        if (expected == 0) {
            promise.complete(null);
            return true;
        }
        try {
            boolean done = false;
            for (int i = 9; i < 16; i++) {
                final int localWrittenBytes = socketChannel.write(buffer);
                if (localWrittenBytes == 0) {
                    // socket send buffer is full, wait until the channel is writable again
                    done = true;
                    break;
                }
                if (buffer.remaining() <= 0) {
                    promise.complete(null);
                    return true;
                }
            }

            if (!done) {
                resumeWriting(false);
            } else {
                resumeWriting(true);
            }
        } catch (Throwable t) {
            // A write failure goes to the pipeline as an exception event; the method then returns
            // false, so the entry stays at the head of the queue.
            eventLoop.getPipeline().fireExceptionCaught(t);
        }
        return false;
    }

    @Override
    public void write(ByteBuffer byteBuffer, Promise writeFuture) {
        // The new entry goes to the tail; if a flush is already running that loop picks it up,
        // otherwise this call flushes right away.
        pendingWrites.add(new PendingWrite(byteBuffer, writeFuture));
        flushPendingWrites();
    }

    public boolean isOpen() {
        return socketChannel != null && socketChannel.isOpen();
    }

    public int read(ByteBuffer buffer) throws IOException {
        return socketChannel.read(buffer);
    }

    public SelectionKey register(Selector selector, EventLoop eventLoop) throws ClosedChannelException {
        selectionKey = socketChannel.register(selector, 0, eventLoop);
        return selectionKey;
    }

    /**
     * A non-blocking connect usually returns false while the handshake is in progress, so
     * OP_CONNECT is set to have the selector report when finishConnect can be called. On any
     * failure the channel is closed before the error is rethrown.
     */
    protected boolean doConnect(SocketAddress remoteAddress) throws Exception {
        try {
            boolean success = socketChannel.connect(remoteAddress);
            if (!success) {
                selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
            return success;
        } catch (Throwable t) {
            try {
                socketChannel.close();
            } catch (IOException e) {
                // ignore
            }
            throw t;
        }
    }

    /**
     * true arms OP_WRITE, replacing any other interest ops on the key; false posts a task that
     * calls flushPendingWrites later on the event loop's buffer executor.
     */
    private void resumeWriting(boolean suspend) {
        if (suspend) {
            selectionKey.interestOps(SelectionKey.OP_WRITE);
        } else {
            eventLoop.getBuffer().execute(new Runnable() {
                @Override
                public void run() {
                    flushPendingWrites();
                }
            });
        }
    }

    private static class PendingWrite {
        ByteBuffer buffer;
        Promise promise;

        PendingWrite(ByteBuffer buffer, Promise promise) {
            this.buffer = buffer;
            this.promise = promise;
        }
    }

    private void applyOptions(SparseArray<Object> socketOptions) throws SocketException {
        for (int i = 0; i < socketOptions.size(); i ++) {
            applyOption(socketOptions.keyAt(i), socketOptions.valueAt(i));
        }
    }

    /**
     * Maps each known SocketOptions id to the matching java.net.Socket setter, casting the value
     * to Integer or Boolean; ids not listed here are ignored.
     */
    private <T> boolean applyOption(int option, Object value) throws SocketException {
        if (option == SocketOptions.SO_RCVBUF) {
            socketChannel.socket().setReceiveBufferSize((Integer) value);
        } else if (option == SocketOptions.SO_SNDBUF) {
            socketChannel.socket().setSendBufferSize((Integer) value);
        } else if (option == SocketOptions.TCP_NODELAY) {
            socketChannel.socket().setTcpNoDelay((Boolean) value);
        } else if (option == SocketOptions.SO_KEEPALIVE) {
            socketChannel.socket().setKeepAlive((Boolean) value);
        } else if (option == SocketOptions.SO_REUSEADDR) {
            socketChannel.socket().setReuseAddress((Boolean) value);
        } else if (option == SocketOptions.SO_LINGER) {
            // SO_LINGER is turned on only for a positive value, which is also the linger time in
            // seconds; zero or less turns it off.
            int soLger = (Integer)value;
            socketChannel.socket().setSoLinger(soLger > 0, soLger);
        } else if (option == SocketOptions.IP_TOS) {
            socketChannel.socket().setTrafficClass((Integer) value);
        }

        return true;
    }
}
