// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.download;

/** How a download runs: its timeout (ms). */
public class DownloadConfig {
    private final int timeout = 30000;

    public int getTimeout() {
        return timeout;
    }
}
