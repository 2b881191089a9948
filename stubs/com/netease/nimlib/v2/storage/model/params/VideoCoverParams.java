// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage.model.params;

public class VideoCoverParams {
    private boolean valid;
    private Object url;
    private Object width;
    private Object height;

    public boolean isValid() {
        return valid;
    }

    public Object getUrl() {
        return url;
    }

    public Object getWidth() {
        return width;
    }

    public Object getHeight() {
        return height;
    }
}
