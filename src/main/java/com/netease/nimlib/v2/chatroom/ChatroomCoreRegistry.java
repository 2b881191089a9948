/*
 * Keeps one ChatroomCore per client id in a static SparseArray behind a lazily created singleton.
 * Registering an id again replaces the earlier core, and looking up an unknown id returns null.
 */
package com.netease.nimlib.v2.chatroom;

import android.util.SparseArray;

public class ChatroomCoreRegistry {

    public static ChatroomCoreRegistry getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final ChatroomCoreRegistry instance = new ChatroomCoreRegistry();
    }

    private final static SparseArray<ChatroomCore> cores = new SparseArray<>();

    public synchronized void registerCore(int clientId, ChatroomCore core) {
        cores.put(clientId, core);
    }

    public synchronized ChatroomCore getCore(int clientId) {
        return cores.get(clientId);
    }


}
