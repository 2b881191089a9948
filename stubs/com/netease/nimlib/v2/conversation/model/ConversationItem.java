// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.session.IMMessageImpl;

/** A conversation with the message that last changed it. */
public class ConversationItem {
    private final V2NIMConversation conversation;
    private final IMMessageImpl lastMessage;

    public ConversationItem(V2NIMConversation conversation, IMMessageImpl lastMessage) {
        this.conversation = conversation;
        this.lastMessage = lastMessage;
    }

    public V2NIMConversation getConversation() {
        return conversation;
    }

    public IMMessageImpl getLastMessage() {
        return lastMessage;
    }
}
