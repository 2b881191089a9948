// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.misc.model;

import java.io.Serializable;

/** What the logs hide; download urls are shown unless set to be hidden. */
public class LogDesensitizationConfig implements Serializable {
    private boolean hideDownloadUrl;

    public LogDesensitizationConfig(boolean hideDownloadUrl) {
        this.hideDownloadUrl = hideDownloadUrl;
    }

    public boolean isHideDownloadUrl() {
        return hideDownloadUrl;
    }
}
