// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.socket.channel;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.net.base.SocketConfig;
import com.netease.nimlib.net.socket.OutboundBuffer;

import java.nio.ByteBuffer;

/**
 * A channel's events (active, read, inactive, exceptions) and its write buffer. The stand-in
 * links no protocol handlers to it, so the events are written to the SDK log.
 */
public class Pipeline {
    private static final String TAG = "Pipeline";
    private final EventLoop channel;
    private final SocketConfig config;
    private final OutboundBuffer outboundBuffer = new OutboundBuffer();

    public Pipeline(EventLoop channel, SocketConfig config) {
        this.channel = channel;
        this.config = config;
    }

    public OutboundBuffer getOutboundBuffer() {
        return outboundBuffer;
    }

    public Promise newPromise(Object obj) {
        return new Promise(channel);
    }

    public void fireChannelActive() {
        NimLog.d(TAG, "channel active " + channel);
    }

    public void fireChannelInactive() {
        NimLog.d(TAG, "channel inactive " + channel);
    }

    public void fireChannelRead(ByteBuffer buffer) {
        NimLog.d(TAG, "channel read " + buffer.remaining() + " bytes");
    }

    public void fireChannelReadComplete() {
        NimLog.d(TAG, "channel read complete");
    }

    public void fireExceptionCaught(Throwable cause) {
        NimLog.e(TAG, "channel exception", cause);
    }

    public void close() {
        outboundBuffer.close();
    }
}
