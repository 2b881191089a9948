// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.plugin;

import com.netease.nimlib.highavailable.HighAvailablePlugin;

/** The SDK's optional plugins; the stand-in installs none. */
public class PluginManager {
    private static final PluginManager instance = new PluginManager();

    public static PluginManager getInstance() {
        return instance;
    }

    /** The high-availability plugin; null, as it is not installed. */
    public HighAvailablePlugin getHighAvailablePlugin() {
        return null;
    }
}
