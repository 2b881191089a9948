// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.nos.upload.model;

import com.netease.nimlib.net.nos.store.model.UploadToken;

/** What resuming a broken upload needs, as UploadToken keeps it; serialize is UploadToken's (same JSON). */
public class BreakUploadToken extends UploadToken {

    public BreakUploadToken(String uploadId, long offset) {
        super(uploadId, offset);
    }

    private BreakUploadToken(UploadToken token) {
        super(token);
    }

    /** From serialize's JSON; null when it cannot be read. */
    public static BreakUploadToken deserialize(String json) {
        UploadToken token = parse(json);
        return token == null ? null : new BreakUploadToken(token);
    }
}
