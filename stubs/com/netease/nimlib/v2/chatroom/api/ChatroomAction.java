// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.api;

/** The room actions of a client (queue, members) it holds until released. */
public class ChatroomAction {
    public ChatroomAction(int clientId) {
    }

    public void release() {
    }
}
