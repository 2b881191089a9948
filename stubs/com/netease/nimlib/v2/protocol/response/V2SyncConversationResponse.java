// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.protocol.response;

import com.netease.nimlib.biz.response.ResponseMessage;

public class V2SyncConversationResponse extends ResponseMessage {
    private Object conversations;
    private Object cursor;

    public Object getConversations() {
        return conversations;
    }

    public Object getCursor() {
        return cursor;
    }
}
