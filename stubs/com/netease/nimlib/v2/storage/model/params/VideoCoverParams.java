// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage.model.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;

/** A video attachment's cover asked for: its URL and size. */
public class VideoCoverParams extends ImageThumbParams {

    public VideoCoverParams(V2NIMMessageAttachment attachment, V2NIMSize size) {
        super(attachment, size);
    }
}
