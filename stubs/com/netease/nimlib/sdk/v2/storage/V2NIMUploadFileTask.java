// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage;

import android.content.Context;

import java.util.UUID;

/** An upload of a file: its id and what is uploaded. */
public class V2NIMUploadFileTask {
    private final String taskId = UUID.randomUUID().toString();
    private final V2NIMUploadFileParams uploadParams;

    public V2NIMUploadFileTask(Context context, V2NIMUploadFileParams uploadParams) {
        this.uploadParams = uploadParams;
    }

    public String getTaskId() {
        return taskId;
    }

    public V2NIMUploadFileParams getUploadParams() {
        return uploadParams;
    }
}
