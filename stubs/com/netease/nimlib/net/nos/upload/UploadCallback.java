// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.nos.upload;

/** Told how an upload ended. */
public interface UploadCallback {
    void onFailure(String uploadKey, int code, String message);
}
