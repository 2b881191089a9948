// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.fcs;

import com.netease.nimlib.biz.fcs.BaseFcsManager;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.v2.upload.task.UploadTask;

/** A file-storage upload; cancel asks its manager to stop it. */
public class FcsUploadTask extends UploadTask {
    private final BaseFcsManager manager;
    private final Object tag;
    private final UploadCallback<Object> callback;
    private long taskId;
    private volatile boolean canceled;

    public FcsUploadTask(BaseFcsManager manager, Object tag, UploadCallback<Object> callback) {
        this.manager = manager;
        this.tag = tag;
        this.callback = callback;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void cancel() {
        canceled = true;
        manager.cancelUpload(this);
    }

    public boolean isCanceled() {
        return canceled;
    }
}
