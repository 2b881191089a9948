// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;

/** A file attachment: local path, display name, size, md5, the url it was stored under. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;
    protected long expire;

    public FileAttachment() {
    }

    public String getPath() {
        String save = getPathForSave();
        if (save != null && new File(save).exists()) {
            return save;
        }
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Where a download of this attachment is written: the SDK cache dir named after the md5 or url. */
    public String getPathForSave() {
        String key = !TextUtils.isEmpty(md5) ? md5 : (url != null ? Integer.toHexString(url.hashCode()) : null);
        if (key == null) {
            return null;
        }
        // The folder comes from java.io.tmpdir, one shared place for every attachment, rather than
        // from the SDK's configured storage root.
        File dir = new File(System.getProperty("java.io.tmpdir"), "nim/file");
        String name = !TextUtils.isEmpty(extension) ? key + "." + extension : key;
        return new File(dir, name).getAbsolutePath();
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getExpire() {
        return expire;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                json.put("path", path);
            }
            json.put("size", size);
            json.put("md5", md5);
            json.put("url", url);
            json.put("name", displayName);
            json.put("ext", extension);
            json.put("expire", expire);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    /** Rebuilds a file attachment from toJson's text. */
    public static FileAttachment fromJson(String text) {
        FileAttachment attachment = new FileAttachment();
        try {
            JSONObject json = new JSONObject(text);
            attachment.path = json.optString("path", null);
            attachment.size = json.optLong("size");
            attachment.md5 = json.optString("md5", null);
            attachment.url = json.optString("url", null);
            attachment.displayName = json.optString("name", null);
            attachment.extension = json.optString("ext", null);
            attachment.expire = json.optLong("expire");
        } catch (Exception ignored) {
        }
        return attachment;
    }
}
