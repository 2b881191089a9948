// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

/** The time tags of what has been synced from the server: the stand-in syncs nothing and keeps none. */
public class SyncManager {

    public static void saveNotifyTimeTag(long timeTag) {
    }

    public static void saveSyncTimeTag(long timeTag) {
    }

    public static void saveMaxTimetag(long timeTag) {
    }

    public static void saveMinTimetag(long timeTag) {
    }

    public static void saveTeamTimeTag(String teamId, long timeTag) {
    }
}
