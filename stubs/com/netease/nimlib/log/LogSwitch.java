// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

public class LogSwitch {

    public static boolean isVerboseEnabled() {
        return android.util.Log.isLoggable("NIM", android.util.Log.VERBOSE);
    }

    public static boolean isDetailEnabled() {
        return android.util.Log.isLoggable("NIM", android.util.Log.DEBUG);
    }
}
