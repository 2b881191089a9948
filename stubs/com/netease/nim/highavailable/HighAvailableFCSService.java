// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

import java.util.HashMap;

/**
 * The file-storage (FCS) service. Without a server every transfer and resource query fails at
 * once with kError; task ids still count up so callers can stop them.
 */
public class HighAvailableFCSService {
    private final HighAvailableFCSCallback callback;
    private long nextTaskId = 1;

    public HighAvailableFCSService(HighAvailableFCSCallback callback) {
        this.callback = callback;
    }

    public void setAppInfo(String appKey, String accessToken) {
    }

    public void setAuthType(HAvailableDownloadAuthType type) {
    }

    public void setUA(String refer, String userAgent) {
    }

    public synchronized long download(String url, String filePath, int timeoutSeconds, HAvailableFCSDownloadType type,
                                      int thumbWidth, int thumbHeight, FCSDownloadCallback downloadCallback) {
        long id = nextTaskId++;
        // The failure is reported on the caller's thread before download returns its task id,
        // whereas the SDK reports a transfer's result later, after starting it; upload does the
        // same.
        downloadCallback.onDownloadResult(HAvailableFCSErrorCode.kError, 0, filePath, new HashMap<>());
        return id;
    }

    public synchronized long upload(String filePath, String mimeType, String sceneKey, int timeoutSeconds, String fileName,
                                    boolean accelerate, FCSUploadCallback uploadCallback) {
        long id = nextTaskId++;
        uploadCallback.onUploadResult(HAvailableFCSErrorCode.kError, 0, null, "no file server");
        return id;
    }

    public void getResourceInfo(String url, int resourceType, int thumbWidth, int thumbHeight, FcsGetResourceInfoCallback infoCallback) {
        infoCallback.onGetResourceInfo(HAvailableFCSErrorCode.kError.getValue(), null, new HashMap<>());
    }

    /** The transfers end at once, so there is nothing left to stop. */
    public void stopDownload(long taskId) {
    }

    public void stopUpload(long taskId) {
    }
}
