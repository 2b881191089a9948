// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.cache;

/** The room caches of each client; a client that shuts down drops its own. */
public class ChatroomCacheManager {
    private static final ChatroomCacheManager instance = new ChatroomCacheManager();

    public static ChatroomCacheManager getInstance() {
        return instance;
    }

    public void remove(int clientId) {
        ChatroomInfoCache.getInstance().remove(clientId);
    }
}
