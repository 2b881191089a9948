// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage.model.params;

import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;

public class DownloadAttachmentParams {
    private boolean valid;
    private String localPath;
    private String url;
    private V2NIMDownloadAttachmentType type;
    private Object width;
    private Object height;

    public boolean isValid() {
        return valid;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }

    public V2NIMDownloadAttachmentType getType() {
        return type;
    }

    public Object getWidth() {
        return width;
    }

    public Object getHeight() {
        return height;
    }
}
