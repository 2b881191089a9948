// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.nos.upload;

import com.netease.nimlib.report.model.UploadEvent;
import com.netease.nimlib.v2.ErrorCodeUtils;

import java.util.Map;

/**
 * Uploads files to the NOS storage service. The stand-in has no storage server: an upload fails
 * at once with the "disconnected" code.
 */
public class UploadManager {

    public static void upload(UploadManager host, String sceneKey, String uploadKey, long expireTime, UploadCallback callback,
            String token, boolean resumable, Map headers, int connectTimeout, int readTimeout, UploadRequest request, UploadEvent report) {
        // Fails before upload returns and reads no file, while the SDK's manager sends the file.
        if (callback != null) {
            callback.onFailure(uploadKey, ErrorCodeUtils.getDisconnectErrorCode(null), "no storage server for " + request);
        }
    }
}
