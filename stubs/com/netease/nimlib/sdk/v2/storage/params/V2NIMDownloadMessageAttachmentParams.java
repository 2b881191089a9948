// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;

/** What to download of a message's attachment (the file, a thumbnail or a cover, of a size) and where to. */
public class V2NIMDownloadMessageAttachmentParams {
    private final V2NIMMessageAttachment attachment;
    private V2NIMDownloadAttachmentType type = V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE;
    private V2NIMSize thumbSize;
    private String saveAs;

    public V2NIMDownloadMessageAttachmentParams(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public V2NIMDownloadAttachmentType getType() {
        return type;
    }

    public V2NIMSize getThumbSize() {
        return thumbSize;
    }

    public String getSaveAs() {
        return saveAs;
    }
}
