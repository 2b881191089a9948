// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.response.ResponseMessage;

public class LongUrlResponse extends ResponseMessage {
    private String longUrl;

    public String getLongUrl() {
        return longUrl;
    }
}
