// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.conversation.enums;

public enum V2NIMConversationType {
    V2NIM_CONVERSATION_TYPE_UNKNOWN,
    V2NIM_CONVERSATION_TYPE_P2P,
    V2NIM_CONVERSATION_TYPE_TEAM,
    V2NIM_CONVERSATION_TYPE_SUPER_TEAM
}
