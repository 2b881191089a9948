// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.highavailable;

import com.netease.nimlib.net.transfer.download.DownloadListener;
import com.netease.nimlib.v2.download.BaseDownload;

/** A download through the high-availability plugin. */
public class HighAvailableDownload extends BaseDownload {
    public HighAvailableDownload(String url, String path, DownloadListener listener) {
        super(url, path, listener);
    }
}
