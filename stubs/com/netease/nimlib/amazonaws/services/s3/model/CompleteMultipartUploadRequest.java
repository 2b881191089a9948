// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.services.s3.model;

import java.util.List;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

public class CompleteMultipartUploadRequest extends AmazonWebServiceRequest {
    private String uploadId;
    private List<String> partETags;

    public String getUploadId() {
        return uploadId;
    }

    public List<String> getPartETags() {
        return partETags;
    }
}
