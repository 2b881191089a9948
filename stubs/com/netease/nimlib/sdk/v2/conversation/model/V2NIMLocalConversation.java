// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.conversation.model;

/** A conversation kept only on this device: its id and shown name. */
public class V2NIMLocalConversation {
    private final String conversationId;
    private String name;

    public V2NIMLocalConversation(String conversationId, String name) {
        this.conversationId = conversationId;
        this.name = name;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
