// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

/** A conversation of the logged-in account: its id, type, shown name and mute state. */
public class V2NIMConversation {
    private final String conversationId;
    private final V2NIMConversationType type;
    private String name;
    private boolean mute;

    public V2NIMConversation(String conversationId, V2NIMConversationType type, String name) {
        this.conversationId = conversationId;
        this.type = type;
        this.name = name;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
