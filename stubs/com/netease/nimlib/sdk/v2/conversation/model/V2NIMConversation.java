// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.conversation.model;

public class V2NIMConversation {
    private String name;
    private Object type;
    private String conversationId;

    public String getName() {
        return name;
    }

    public Object getType() {
        return type;
    }

    public String getConversationId() {
        return conversationId;
    }
}
