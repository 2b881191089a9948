// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage.fcs.model;

import java.util.HashMap;

public class FcsResourceInfo {
    private final String resultBody;
    private final HashMap<String,String> headers;

    public FcsResourceInfo(String resultBody, HashMap<String,String> headers) {
        this.resultBody = resultBody;
        this.headers = headers;
    }

    public String getResultBody() {
        return resultBody;
    }

    public HashMap<String,String> getHeaders() {
        return headers;
    }
}
