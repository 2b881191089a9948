// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response.fcs;

import com.netease.nimlib.biz.response.ResponseMessage;

/** The server's clock (ms). */
public class GetServerTimeResponse extends ResponseMessage {
    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }
}
