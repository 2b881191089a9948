// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.highavailable;

import com.netease.nim.highavailable.HighAvailableVoidCallback;

/** Holds the high-availability plugin and runs work once it is ready. */
public class HighAvailableHolder {
    private final HighAvailablePlugin plugin;

    public HighAvailableHolder(HighAvailablePlugin plugin) {
        this.plugin = plugin;
    }

    public HighAvailablePlugin getPlugin() {
        return plugin;
    }

    public void runWhenReady(HighAvailableVoidCallback callback) {
        callback.onCallBack();
    }
}
