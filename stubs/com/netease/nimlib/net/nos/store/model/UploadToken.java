// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.nos.store.model;

import org.json.JSONException;
import org.json.JSONObject;

/** What resuming a broken upload needs: the upload's id on the storage side and the bytes sent. */
public class UploadToken {
    private final String uploadId;
    private final long offset;

    public UploadToken(String uploadId, long offset) {
        this.uploadId = uploadId;
        this.offset = offset;
    }

    protected UploadToken(UploadToken token) {
        this(token.uploadId, token.offset);
    }

    /** As JSON; null for a null token. */
    public static String serialize(UploadToken token) {
        if (token == null) {
            return null;
        }
        try {
            return new JSONObject().put("uploadId", token.uploadId).put("offset", token.offset).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** From serialize's JSON; null when it cannot be read. */
    public static UploadToken parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new UploadToken(object.optString("uploadId", null), object.optLong("offset"));
        } catch (JSONException e) {
            return null;
        }
    }
}
