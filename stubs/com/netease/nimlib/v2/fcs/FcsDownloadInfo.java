// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.fcs;

import com.netease.nimlib.net.transfer.download.DownloadListener;
import com.netease.nimlib.net.transfer.download.NetTask;

/** A file-storage download: its URL, target file, listener, room client and task id; cancelable. */
public class FcsDownloadInfo extends NetTask {
    private final String url;
    private final String filePath;
    private final DownloadListener listener;
    private int roomClientId;
    private long taskId;
    private long fileLength;
    private volatile boolean canceled;

    public FcsDownloadInfo(String url, String filePath, DownloadListener listener) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
        setResultPath(filePath);
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public int getRoomClientId() {
        return roomClientId;
    }

    public void setRoomClientId(int roomClientId) {
        this.roomClientId = roomClientId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    /** Marks it canceled and tells the listener. */
    public void cancel() {
        canceled = true;
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    public boolean isCanceled() {
        return canceled;
    }
}
