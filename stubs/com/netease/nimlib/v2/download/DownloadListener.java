// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.download;

/** Told how an HTTP download goes: start, total size, progress, end, failure or expiry. */
public interface DownloadListener {
    void onStart(String filePath);

    void onTotal(String filePath, long total);

    void onProgress(String filePath, long current);

    void onComplete(String filePath);

    void onError(String url, String message);

    void onExpired(String url, String message);
}
