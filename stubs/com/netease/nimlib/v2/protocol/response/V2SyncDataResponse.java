// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.protocol.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class V2SyncDataResponse extends ResponseMessage {
    private long syncTime;

    public long getSyncTime() {
        return syncTime;
    }
}
