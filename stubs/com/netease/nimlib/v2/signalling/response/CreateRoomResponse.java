// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class CreateRoomResponse extends ResponseMessage {
    private Object channelInfo;

    public Object getChannelInfo() {
        return channelInfo;
    }
}
