// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

/** Conversation ids are "selfAccount|type|targetId" (type 1 P2P, 2 team, 3 super team). */
public class V2NIMConversationIdUtil {

    /** The target (account or team id) of a conversation id; null when the id is not of that form. */
    public static String conversationTargetId(String conversationId) {
        if (conversationId == null) {
            return null;
        }
        String[] parts = conversationId.split("\\|", 3);
        return parts.length == 3 ? parts[2] : null;
    }

    /** The id of the logged-in account's conversation with the session. */
    public static String conversationId(String sessionId, SessionTypeEnum sessionType) {
        int type = sessionType == SessionTypeEnum.P2P ? 1 : sessionType == SessionTypeEnum.Team ? 2 : 3;
        return AccountHelper.getAccount() + "|" + type + "|" + sessionId;
    }

    public static String conversationId(String targetId, V2NIMConversationType type) {
        return AccountHelper.getAccount() + "|" + type.ordinal() + "|" + targetId;
    }
}
