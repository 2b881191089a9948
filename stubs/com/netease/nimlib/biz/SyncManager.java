// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

import java.util.HashMap;
import java.util.Map;

/** The time tags of what has been synced from the server (kept in memory by the stand-in). */
public class SyncManager {
    private static final Map<String, Long> tags = new HashMap<>();

    private static synchronized void save(String key, long value) {
        tags.put(key, value);
    }

    public static synchronized long get(String key) {
        Long value = tags.get(key);
        return value == null ? 0L : value;
    }

    public static void saveNotifyTimeTag(long timeTag) {
        save("notify", timeTag);
    }

    public static void saveSyncTimeTag(long timeTag) {
        save("sync", timeTag);
    }

    public static void saveMaxTimetag(long timeTag) {
        save("roamingMax", timeTag);
    }

    public static void saveMinTimetag(long timeTag) {
        save("roamingMin", timeTag);
    }

    public static void saveTeamTimeTag(String teamId, long timeTag) {
        save("team/" + teamId, timeTag);
    }
}
