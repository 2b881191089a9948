// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.settings;

/** A config the server sent: its type, version and content (none before the first). */
public class ConfigData {
    private int type;
    private long version;
    private String content;

    public int getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }
}
