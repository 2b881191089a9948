// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.transfer.download;

/** Told how a download task goes. */
public interface DownloadListener {
    void onOK(NetTask task);

    void onFail(NetTask task, String reason);

    void onCancel(NetTask task);

    void onProgress(NetTask task, long position);

    /** The file's size, once known (before onStart). */
    void onGetLength(NetTask task, long length);

    void onStart(NetTask task);

    /** The download URL is no longer valid. */
    void onExpire(NetTask task, String reason);
}
