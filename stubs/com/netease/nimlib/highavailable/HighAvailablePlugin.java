// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.highavailable;

import com.netease.nim.highavailable.HighAvailableTool;

/** The high-availability plugin: its holder and its HTTP tool. */
public interface HighAvailablePlugin {
    HighAvailableHolder getHolder();

    HighAvailableTool getHighAvailableTool();
}
