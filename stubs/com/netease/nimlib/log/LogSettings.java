// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

/** Log settings of the process. */
public class LogSettings {
    /** Whether every process of the app writes its own log (off in the stand-in: one process). */
    public static boolean isMultiProcessLog() {
        return false;
    }
}
