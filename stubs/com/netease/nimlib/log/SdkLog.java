// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

public class SdkLog {
    public static void error(String msg) {
        NimLog.error(msg);
    }

    public static void logSync(String msg) {
        NimLog.info("Sync", msg);
    }
}
