// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage;

public class V2NIMUploadFileTask {
    private String taskId;
    private V2NIMUploadFileParams uploadParams;

    public String getTaskId() {
        return taskId;
    }

    public V2NIMUploadFileParams getUploadParams() {
        return uploadParams;
    }
}
