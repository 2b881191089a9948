// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.services.s3.model;

import java.io.File;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

public class PutObjectRequest extends AmazonWebServiceRequest {
    private File file;
    private ObjectMetadata metadata;
    private String bucketName;
    private String key;

    public File getFile() {
        return file;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }
}
