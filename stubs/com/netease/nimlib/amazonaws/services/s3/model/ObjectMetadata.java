// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.services.s3.model;

public class ObjectMetadata {
    private long contentLength;

    public long getContentLength() {
        return contentLength;
    }
}
