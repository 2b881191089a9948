// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.ipc;

/** Between the app's process and the SDK's push process: this stand-in runs in one process. */
public class IpcHelper {

    /** Tells the other process the login state changed: there is none. */
    public static void refresh() {
    }
}
