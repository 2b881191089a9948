// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.http;

import java.util.Map;

public class HttpResponse {
    private Map<String, String> headers;
    private int statusCode;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
