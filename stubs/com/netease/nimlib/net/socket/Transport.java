// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.socket;

/** The connection under a channel (socket or WebSocket). */
public interface Transport {
    boolean isConnected();
}
