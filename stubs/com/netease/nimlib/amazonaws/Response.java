// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws;

import com.netease.nimlib.amazonaws.http.HttpResponse;

public class Response<T> {
    private HttpResponse httpResponse;
    private Object awsResponse;

    public HttpResponse getHttpResponse() {
        return httpResponse;
    }

    public Object getAwsResponse() {
        return awsResponse;
    }
}
