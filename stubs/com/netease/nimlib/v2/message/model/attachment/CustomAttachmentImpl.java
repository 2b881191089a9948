// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

/** A custom attachment: the raw text as given. */
public class CustomAttachmentImpl implements V2NIMMessageAttachment {
    private final String raw;

    public CustomAttachmentImpl(String raw) {
        this.raw = raw;
    }

    @Override
    public String getRaw() {
        return raw;
    }
}
