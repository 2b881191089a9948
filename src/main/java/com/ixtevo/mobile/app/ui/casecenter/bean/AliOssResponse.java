/*
 * Carries the temporary OSS upload credentials, bucket name and endpoint as read-only values. No
 * constructor or setter assigns the fields, so they stay null unless something outside this code
 * fills them, such as a JSON parser.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

/**
 * Temporary Aliyun OSS credentials the backend hands out for an upload (STS token).
 */
public class AliOssResponse {
    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private String endPoint;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
