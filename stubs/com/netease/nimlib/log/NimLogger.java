// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

/** Lines about status-bar notifications. */
public class NimLogger {
    public static void logNotify(String msg) {
        NimLog.d("Notify", msg);
    }

    public static void logNotifyInfo(String msg) {
        NimLog.info("Notify", msg);
    }
}
