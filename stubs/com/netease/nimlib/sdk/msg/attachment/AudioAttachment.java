// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served) as the Qiyu kit uses it: local only, reaches no server: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.msg.attachment;

/** A voice attachment: the file, its length in milliseconds and its speech-to-text result. */
public class AudioAttachment extends FileAttachment {

    /**
     * Nothing sets this, so it stays 0, unlike the SDK's.
     */
    private long duration;

    private String text;

    private boolean autoTransform;

    public long getDuration() {
        return duration;
    }

    public String getText() {
        return text;
    }

    public boolean getAutoTransform() {
        return autoTransform;
    }
}
