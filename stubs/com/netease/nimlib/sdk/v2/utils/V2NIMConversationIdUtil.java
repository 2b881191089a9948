// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.utils;

/** Conversation ids are "selfAccount|type|targetId". */
public class V2NIMConversationIdUtil {

    /** The target (account or team id) of a conversation id; null when the id is not of that form. */
    public static String conversationTargetId(String conversationId) {
        if (conversationId == null) {
            return null;
        }
        String[] parts = conversationId.split("\\|", 3);
        return parts.length == 3 ? parts[2] : null;
    }
}
