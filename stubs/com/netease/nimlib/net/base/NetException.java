// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.base;

import com.netease.nimlib.push.net.lbs.ServerAddress;

/** A network failure on a link of the given protocol. */
public class NetException extends Exception {
    private final ServerAddress.ServerProtocol protocol;

    public NetException(ServerAddress.ServerProtocol protocol, String message) {
        this(protocol, message, null);
    }

    public NetException(ServerAddress.ServerProtocol protocol, String message, Throwable cause) {
        super(message, cause);
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol + ": " + super.toString();
    }
}
