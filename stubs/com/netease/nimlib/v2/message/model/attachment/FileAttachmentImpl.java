// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachmentImpl implements V2NIMMessageFileAttachment {
    private final String path;
    private final long size;
    private final String md5;
    private final String url;
    private final String ext;
    private final String name;
    private final String sceneName;
    private final String sha1;

    public FileAttachmentImpl(String path, long size, String md5, String url, String ext, String name, String sceneName, String sha1) {
        this.path = path;
        this.size = size;
        this.md5 = md5;
        this.url = url;
        this.ext = ext;
        this.name = name;
        this.sceneName = sceneName;
        this.sha1 = sha1;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSceneName() {
        return sceneName;
    }

    public String getSha1() {
        return sha1;
    }

    protected JSONObject toJson() throws JSONException {
        return new JSONObject().put("size", size).put("md5", md5).put("url", url).put("ext", ext)
                .put("name", name).put("sen", sceneName).put("sha1", sha1);
    }

    /** The fields as JSON (the local path stays local). */
    @Override
    public String getRaw() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** Collects the fields a creator has; unset ones stay 0 or null. */
    public static class Builder {
        protected String path;
        protected long size;
        protected String md5;
        protected String url;
        protected String ext;
        protected String name;
        protected String sceneName;
        protected String sha1;

        public static Builder newBuilder() {
            return new Builder();
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setExtension(String ext) {
            this.ext = ext;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setSha1(String sha1) {
            this.sha1 = sha1;
        }

        public FileAttachmentImpl build() {
            return new FileAttachmentImpl(path, size, md5, url, ext, name, sceneName, sha1);
        }
    }
}
