// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage;

import android.net.Uri;

import com.netease.nimlib.invocation.ResultSink;
import com.netease.nimlib.net.transfer.nos.NosEndpoint;
import com.netease.nimlib.net.transfer.nos.NosUrlBuilder;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.v2.download.BaseDownload;
import com.netease.nimlib.v2.storage.model.result.UrlRequest;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/** The downloads and media URLs of a service. */
public class TransferManager {
    private final DownloadManager downloadManager = new DownloadManager();
    private final UrlManager urlManager = new UrlManager();

    /**
     * Runs downloads. The stand-in reaches no server: a file URL (as uploads answer) is copied to
     * the download's path; any other URL fails.
     */
    public static class DownloadManager {

        public void start(BaseDownload download) {
            Uri uri = Uri.parse(download.getUrl());
            if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
                download.getListener().onFail(download, "no server for " + download.getUrl());
                return;
            }
            File source = new File(uri.getPath());
            download.getListener().onGetLength(download, source.length());
            download.getListener().onStart(download);
            try {
                FileUtils.copy(source, new File(download.getPath()), done -> download.getListener().onProgress(download, done));
            } catch (IOException e) {
                download.getListener().onFail(download, e.toString());
                return;
            }
            download.finish();
        }

        /** A local file has no smaller form: the file itself. */
        public void startThumbnail(BaseDownload download, int width, int height) {
            start(download);
        }

        public void startVideoCover(BaseDownload download, int width, int height) {
            start(download);
        }
    }

    /** Answers the URLs of a picture's thumbnail and a video's cover. */
    public static class UrlManager {

        public void getImageThumbUrl(ResultSink sink, String url, int width, int height) {
            sink.success(new UrlRequest(NosUrlBuilder.buildThumbnailUrl(url, NosEndpoint.Internal, width, height), new HashMap<>(0))).send();
        }

        public void getVideoCoverUrl(ResultSink sink, String url, int width, int height) {
            sink.success(new UrlRequest(NosUrlBuilder.buildVideoCoverUrl(url, width, height), new HashMap<>(0))).send();
        }
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public UrlManager getUrlManager() {
        return urlManager;
    }
}
