// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.protocol.response;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

import java.util.ArrayList;
import java.util.List;

public class V2SyncConversationResponse extends ResponseMessage {
    private final List<V2NIMConversation> conversations = new ArrayList<>();
    private long cursor;

    public List<V2NIMConversation> getConversations() {
        return conversations;
    }

    public long getCursor() {
        return cursor;
    }
}
