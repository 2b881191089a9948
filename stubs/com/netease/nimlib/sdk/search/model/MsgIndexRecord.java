// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.search.model;

public class MsgIndexRecord {
    private Object record;

    public Object getRecord() {
        return record;
    }
}
