// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

/** Told how a file-storage upload goes. */
public interface FCSUploadCallback {

    void onUploadProgress(long uploadedSize, long fileSize);

    /** url: where the file is kept, on success. */
    void onUploadResult(HAvailableFCSErrorCode errorCode, int httpCode, String url, String responseText);
}
