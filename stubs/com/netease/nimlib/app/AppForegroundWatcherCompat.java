// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.app;

/** Whether the app is in the foreground; null while unknown (the stand-in does not watch). */
public class AppForegroundWatcherCompat {
    public static Boolean isForeground() {
        return null;
    }
}
