// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.download;

import com.netease.nimlib.net.transfer.download.DownloadListener;

/** A download from the storage by its URL. */
public class NosDownload extends BaseDownload {
    public NosDownload(String url, String path, DownloadListener listener) {
        super(url, path, listener);
    }
}
