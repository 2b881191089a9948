// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.api;

/** The room actions of a client (queue, members) it holds until released. */
public class ChatroomAction {
    private final int clientId;
    private boolean released;

    public ChatroomAction(int clientId) {
        this.clientId = clientId;
    }

    public synchronized void release() {
        released = true;
    }
}
