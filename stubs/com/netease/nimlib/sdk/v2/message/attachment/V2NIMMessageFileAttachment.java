// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.attachment;

/** A file sent in a message: local path, size, md5, url, extension, name and storage scene. */
public interface V2NIMMessageFileAttachment extends V2NIMMessageAttachment {
    String getPath();

    long getSize();

    String getMd5();

    String getUrl();

    String getExt();

    String getName();

    String getSceneName();
}
