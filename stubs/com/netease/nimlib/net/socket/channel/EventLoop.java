// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.socket.channel;

import com.netease.nimlib.net.socket.Transport;

/** A channel's event loop: its transport and whether the channel is still open. */
public interface EventLoop {
    Transport getChannelTransport();

    boolean isOpen();
}
