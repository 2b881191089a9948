// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage.enums;

/** What of an attachment is downloaded: the file, a picture's thumbnail or a video's cover. */
public enum V2NIMDownloadAttachmentType {
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE,
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL,
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER
}
