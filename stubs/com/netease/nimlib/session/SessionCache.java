// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

/** Read marks of the sessions: the time read up to. */
public class SessionCache {
    private static final Map<String, Long> ackTimes = new HashMap<>();

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /** Moves the read mark forward; false when it is not newer than the one kept. */
    public static synchronized boolean updateAck(String sessionId, SessionTypeEnum type, long time) {
        String key = key(sessionId, type);
        Long old = ackTimes.get(key);
        if (old != null && old >= time) {
            return false;
        }
        ackTimes.put(key, time);
        return true;
    }

    public static synchronized boolean updateAck(String sessionId, SessionTypeEnum type, long time, Long receiptTime) {
        return updateAck(sessionId, type, time);
    }

    public static void resetUnread(String sessionId, SessionTypeEnum type) {
    }
}
