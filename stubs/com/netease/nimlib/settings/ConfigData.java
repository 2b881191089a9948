// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.settings;

public class ConfigData {
    private Object content;
    private Object version;
    private Object type;

    public Object getContent() {
        return content;
    }

    public Object getVersion() {
        return version;
    }

    public Object getType() {
        return type;
    }
}
