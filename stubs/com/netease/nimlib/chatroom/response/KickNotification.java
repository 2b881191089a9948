// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.response;

public class KickNotification {
    private Object reason;
    private String extension;

    public Object getReason() {
        return reason;
    }

    public String getExtension() {
        return extension;
    }
}
