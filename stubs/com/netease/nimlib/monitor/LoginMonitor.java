// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.monitor;

/** Told whether a login is in; the stand-in watches nothing with it. */
public class LoginMonitor {
    public static void setLoggedIn(boolean loggedIn) {
    }
}
