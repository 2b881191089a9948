// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.apm.model;

public class NetworkType {
    private Object value;

    public Object getValue() {
        return value;
    }
}
