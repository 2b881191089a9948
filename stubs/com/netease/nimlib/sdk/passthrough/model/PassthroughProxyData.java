// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.passthrough.model;

import java.io.Serializable;

/** An HTTP request passed through the IM link to the app server, or its answer. */
public class PassthroughProxyData implements Serializable {
    private final String zone;
    private final String path;
    private final int method;
    private final String header;
    private final String body;

    public PassthroughProxyData(String zone, String path, int method, String header, String body) {
        this.zone = zone;
        this.path = path;
        this.method = method;
        this.header = header;
        this.body = body;
    }

    public String getPath() {
        return path;
    }

    public int getMethod() {
        return method;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }
}
