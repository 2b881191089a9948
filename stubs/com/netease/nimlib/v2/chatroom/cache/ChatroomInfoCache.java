// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.cache;

import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.v2.chatroom.RequestHandler;

import java.util.HashMap;
import java.util.Map;

/** The properties of the room each client entered. */
public class ChatroomInfoCache {
    private static final ChatroomInfoCache instance = new ChatroomInfoCache();
    private final Map<Integer, Property> rooms = new HashMap<>();

    public static ChatroomInfoCache getInstance() {
        return instance;
    }

    public synchronized void put(RequestHandler client, Property property) {
        rooms.put(client.getClientId(), property);
    }

    public synchronized void remove(int clientId) {
        rooms.remove(clientId);
    }
}
