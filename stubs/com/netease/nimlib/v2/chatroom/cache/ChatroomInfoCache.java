// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.cache;

import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.v2.chatroom.RequestHandler;

/** The properties of the room each client entered; nothing reads them back, so none are kept. */
public class ChatroomInfoCache {
    private static final ChatroomInfoCache instance = new ChatroomInfoCache();

    public static ChatroomInfoCache getInstance() {
        return instance;
    }

    public void put(RequestHandler client, Property property) {
    }

    public void remove(int clientId) {
    }
}
