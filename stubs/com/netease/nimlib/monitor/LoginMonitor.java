// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.monitor;

/** Whether a login is in. */
public class LoginMonitor {
    private static volatile boolean loggedIn;

    public static void setLoggedIn(boolean loggedIn) {
        LoginMonitor.loggedIn = loggedIn;
    }
}
