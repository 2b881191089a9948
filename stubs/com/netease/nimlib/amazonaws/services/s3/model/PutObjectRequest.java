// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.services.s3.model;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

public class PutObjectRequest extends AmazonWebServiceRequest {
    private Object file;
    private ObjectMetadata metadata;
    private String bucketName;
    private Object key;

    public Object getFile() {
        return file;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public String getBucketName() {
        return bucketName;
    }

    public Object getKey() {
        return key;
    }
}
