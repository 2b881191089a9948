// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.attachment;

/** A custom attachment: the app's own text. */
public class V2NIMMessageCustomAttachment implements V2NIMMessageAttachment {
    private final String raw;

    public V2NIMMessageCustomAttachment(String raw) {
        this.raw = raw;
    }

    @Override
    public String getRaw() {
        return raw;
    }
}
