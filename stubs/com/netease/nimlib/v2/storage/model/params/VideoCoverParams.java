// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage.model.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;

/** A video attachment's cover asked for: its URL and size. */
public class VideoCoverParams {
    private final String url;
    private final int width;
    private final int height;

    public VideoCoverParams(V2NIMMessageAttachment attachment, V2NIMSize size) {
        this.url = attachment instanceof V2NIMMessageFileAttachment ? ((V2NIMMessageFileAttachment) attachment).getUrl() : null;
        this.width = size == null ? 0 : size.getWidth();
        this.height = size == null ? 0 : size.getHeight();
    }

    public boolean isValid() {
        return url != null && !url.isEmpty() && width >= 0 && height >= 0;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
