// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAttachmentImpl extends FileAttachmentImpl implements V2NIMMessageVideoAttachment {
    private final int duration;
    private final int width;
    private final int height;

    public VideoAttachmentImpl(String path, long size, String md5, String url, String ext, String name, String sceneName, String sha1,
                               int duration, int width, int height) {
        super(path, size, md5, url, ext, name, sceneName, sha1);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected JSONObject toJson() throws JSONException {
        return super.toJson().put("dur", duration).put("w", width).put("h", height);
    }

    public static class Builder extends FileAttachmentImpl.Builder {
        private int duration;
        private int width;
        private int height;

        public static Builder newBuilder() {
            return new Builder();
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public VideoAttachmentImpl build() {
            return new VideoAttachmentImpl(path, size, md5, url, ext, name, sceneName, sha1, duration, width, height);
        }
    }
}
