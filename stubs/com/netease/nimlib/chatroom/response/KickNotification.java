// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.response;

/** The server put the account out of the room: why, and the extension sent with it. */
public class KickNotification {
    private final int reason;
    private final String extension;

    public KickNotification(int reason, String extension) {
        this.reason = reason;
        this.extension = extension;
    }

    public int getReason() {
        return reason;
    }

    public String getExtension() {
        return extension;
    }
}
