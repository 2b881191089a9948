// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.alog;

/** A log line for a method and its arguments: "name{key:value, ...}". */
public class ParameterMap {
    private final String method;
    private final StringBuilder params = new StringBuilder();

    public ParameterMap(String method) {
        this.method = method;
    }

    public ParameterMap append(String key, Object value) {
        if (params.length() > 0) {
            params.append(", ");
        }
        params.append(key).append(':').append(value);
        return this;
    }

    public String toValue() {
        return method + "{" + params + "}";
    }

    @Override
    public String toString() {
        return toValue();
    }
}
