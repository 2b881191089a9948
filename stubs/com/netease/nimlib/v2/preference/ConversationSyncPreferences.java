// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.preference;

/** Where the cloud conversation sync stands: its cursor and whether it must start over. */
public class ConversationSyncPreferences {
    private static long syncCursor;
    private static boolean cursorResetRequired;

    public static synchronized long getSyncCursor() {
        return syncCursor;
    }

    public static synchronized void setSyncCursor(long cursor) {
        syncCursor = cursor;
    }

    public static synchronized boolean isCursorResetRequired() {
        return cursorResetRequired;
    }

    public static synchronized void setCursorResetRequired(String account, boolean required) {
        cursorResetRequired = required;
        if (required) {
            syncCursor = 0;
        }
    }
}
