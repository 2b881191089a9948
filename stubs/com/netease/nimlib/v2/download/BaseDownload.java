// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.download;

import com.netease.nimlib.net.transfer.download.DownloadListener;
import com.netease.nimlib.net.transfer.download.NetTask;

/** A download of a URL to a local path, told to its listener. */
public class BaseDownload extends NetTask {
    private final String url;
    private final String path;
    private final DownloadListener listener;
    private DownloadConfig config;

    public BaseDownload(String url, String path, DownloadListener listener) {
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    public void setConfig(DownloadConfig config) {
        this.config = config;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public DownloadListener getListener() {
        return listener;
    }

    /** Done: the file is at the path. */
    public void finish() {
        setResultPath(path);
        listener.onOK(this);
    }
}
