// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.conversation.model;

public class V2NIMLocalConversation {
    private String name;

    public String getName() {
        return name;
    }
}
