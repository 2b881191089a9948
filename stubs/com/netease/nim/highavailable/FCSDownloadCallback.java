// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

import java.util.HashMap;

/** Told how a file-storage download goes. */
public interface FCSDownloadCallback {

    void onDownloadProgress(long downloadSize, long fileSize);

    void onDownloadResult(HAvailableFCSErrorCode errorCode, int httpCode, String filePath, HashMap<String, String> headers);

    void onDownloadSpeed(long speed);
}
