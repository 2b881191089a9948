// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.socket.channel;

/** A failure of a channel operation. */
public class ChannelException extends Exception {
    public ChannelException(String message, Throwable cause) {
        super(message, cause);
    }
}
