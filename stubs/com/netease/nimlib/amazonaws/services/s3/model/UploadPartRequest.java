// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.services.s3.model;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

public class UploadPartRequest extends AmazonWebServiceRequest {
    private long partSize;
    private int partNumber;
    private String uploadId;

    public long getPartSize() {
        return partSize;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getUploadId() {
        return uploadId;
    }
}
