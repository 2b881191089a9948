// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.transfer.upload;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

/** Told how an upload goes; tag: what the caller gave the upload. */
public interface UploadCallback<T> {

    void onProgress(T tag, long current, long total);

    void onSuccess(T tag, String url);

    void onFailure(T tag, int httpCode, HAvailableFCSErrorCode fcsErrorCode, String responseText, Throwable exception);

    void onCanceled(T tag);
}
