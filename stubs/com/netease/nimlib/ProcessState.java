// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

/** Which process of the app this is; the stand-in runs in the app's main process only. */
public class ProcessState {
    public static boolean isMainProcess() {
        return true;
    }
}
