// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachmentImpl extends FileAttachmentImpl implements V2NIMMessageAudioAttachment {
    private final int duration;

    public AudioAttachmentImpl(String path, long size, String md5, String url, String ext, String name, String sceneName, String sha1, int duration) {
        super(path, size, md5, url, ext, name, sceneName, sha1);
        this.duration = duration;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    protected JSONObject toJson() throws JSONException {
        return super.toJson().put("dur", duration);
    }

    public static class Builder extends FileAttachmentImpl.Builder {
        private int duration;

        public static Builder newBuilder() {
            return new Builder();
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public AudioAttachmentImpl build() {
            return new AudioAttachmentImpl(path, size, md5, url, ext, name, sceneName, sha1, duration);
        }
    }
}
