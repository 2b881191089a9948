// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz;

/** Saved marks of the friend data: the friend-list time tag and whether applications were imported. */
public class SaveTemplateCallback {
    private static long friendListTimetag;
    private static boolean friendApplicationImported;

    public static synchronized long getFriendListTimetag() {
        return friendListTimetag;
    }

    public static synchronized void saveFriendListTimetag(long timetag) {
        friendListTimetag = timetag;
    }

    public static synchronized boolean isFriendApplicationImported() {
        return friendApplicationImported;
    }

    public static synchronized void saveFriendApplicationImported(boolean imported) {
        friendApplicationImported = imported;
    }
}
