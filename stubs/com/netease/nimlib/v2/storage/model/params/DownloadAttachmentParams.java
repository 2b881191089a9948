// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage.model.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;

/** A download of a message's file attachment: its URL, what of it, of what size, and where to. */
public class DownloadAttachmentParams {
    private final V2NIMMessageFileAttachment attachment;
    private final V2NIMDownloadAttachmentType type;
    private final int width;
    private final int height;
    private final String localPath;

    public DownloadAttachmentParams(V2NIMDownloadMessageAttachmentParams params) {
        attachment = params != null && params.getAttachment() instanceof V2NIMMessageFileAttachment
                ? (V2NIMMessageFileAttachment) params.getAttachment() : null;
        type = params == null ? null : params.getType();
        width = params == null || params.getThumbSize() == null ? 0 : params.getThumbSize().getWidth();
        height = params == null || params.getThumbSize() == null ? 0 : params.getThumbSize().getHeight();
        localPath = params == null ? null : params.getSaveAs() != null ? params.getSaveAs() : attachment == null ? null : attachment.getPath();
    }

    /** A file attachment with a URL, and a place to put it. */
    public boolean isValid() {
        return attachment != null && attachment.getUrl() != null && type != null && localPath != null;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return attachment.getUrl();
    }

    public V2NIMDownloadAttachmentType getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
