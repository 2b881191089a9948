// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.upload;

import android.net.Uri;

import com.netease.nimlib.invocation.ResultSink;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.sdk.NosTokenSceneConfig;

import java.io.File;

/**
 * Uploads files to the storage. The stand-in reaches none: the file stays where it is and the
 * upload answers with its file URL.
 */
public class UploadManager {
    /** An upload under way, until it ends or is cancelled. */
    public static class UploadTask {
    }

    public void registerSceneConfig(String appKey, NosTokenSceneConfig config) {
    }

    @SuppressWarnings("unchecked")
    public UploadTask upload(boolean highAvailable, String appKey, String filePath, String mimeType, String md5, ResultSink tag,
            String sceneName, boolean notify, UploadCallback callback) {
        UploadTask task = new UploadTask();
        File file = new File(filePath);
        callback.onProgress(tag, file.length(), file.length());
        callback.onSuccess(tag, Uri.fromFile(file).toString());
        return task;
    }

    public void cancelUpload(UploadTask task) {
    }
}
