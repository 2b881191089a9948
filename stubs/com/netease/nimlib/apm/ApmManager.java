// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.apm;

/** The SDK's performance monitoring: the stand-in records nothing. */
public class ApmManager {
    private static final ApmManager instance = new ApmManager();

    public static ApmManager getInstance() {
        return instance;
    }

    public void start() {
    }
}
