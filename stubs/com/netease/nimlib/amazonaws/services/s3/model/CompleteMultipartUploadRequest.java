// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.services.s3.model;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

public class CompleteMultipartUploadRequest extends AmazonWebServiceRequest {
    private String uploadId;
    private Object partETags;

    public String getUploadId() {
        return uploadId;
    }

    public Object getPartETags() {
        return partETags;
    }
}
