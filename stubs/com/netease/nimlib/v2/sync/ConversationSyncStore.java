// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.sync;

import java.util.HashMap;
import java.util.Map;

/** Ack times of conversations as last synced. */
public class ConversationSyncStore {
    private static final Map<String, Long> ackTimes = new HashMap<>();

    /** Keeps the later of the stored and the given time. */
    public static synchronized void saveAckTime(String conversationId, long time) {
        Long old = ackTimes.get(conversationId);
        if (old == null || old < time) {
            ackTimes.put(conversationId, time);
        }
    }
}
