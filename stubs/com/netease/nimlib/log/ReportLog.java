// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

/** Lines about report events (the stand-in reports nothing to a server). */
public class ReportLog {
    public static void logEvent(String tag, String msg) {
        NimLog.info(tag, msg);
    }

    public static void logFilteredEvent(String msg) {
        NimLog.d("Report", msg);
    }
}
