// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.monitor;

import com.netease.nimlib.v2.chatroom.RequestHandler;
import com.netease.nimlib.v2.chatroom.storage.RoomStorage;

/** Watches a room's link once logged in, keeping its state in the room storage. */
public class LinkMonitor {
    private final RoomStorage storage;

    public LinkMonitor(RoomStorage storage) {
        this.storage = storage;
    }

    public void start(RequestHandler handler) {
        storage.setConnected(true);
    }

    public boolean isConnected() {
        return storage.isConnected();
    }
}
