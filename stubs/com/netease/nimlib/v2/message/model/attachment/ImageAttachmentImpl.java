// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachmentImpl extends FileAttachmentImpl implements V2NIMMessageImageAttachment {
    private final int width;
    private final int height;

    public ImageAttachmentImpl(String path, long size, String md5, String url, String ext, String name, String sceneName, String sha1, int width, int height) {
        super(path, size, md5, url, ext, name, sceneName, sha1);
        this.width = width;
        this.height = height;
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
        return super.toJson().put("w", width).put("h", height);
    }

    public static class Builder extends FileAttachmentImpl.Builder {
        private int width;
        private int height;

        public static Builder newBuilder() {
            return new Builder();
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public ImageAttachmentImpl build() {
            return new ImageAttachmentImpl(path, size, md5, url, ext, name, sceneName, sha1, width, height);
        }
    }
}
