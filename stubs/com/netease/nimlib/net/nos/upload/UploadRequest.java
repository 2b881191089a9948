// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.nos.upload;

/** The file an upload sends and where it goes. */
public class UploadRequest {
    private final String filePath;
    private final String mimeType;

    public UploadRequest(String filePath, String mimeType) {
        this.filePath = filePath;
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "UploadRequest{" + filePath + ", " + mimeType + "}";
    }
}
