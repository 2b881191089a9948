// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.sync;

/** Ack times of conversations as last synced. */
public class ConversationSyncStore {
    public static void saveAckTime(String conversationId, long time) {
    }
}
