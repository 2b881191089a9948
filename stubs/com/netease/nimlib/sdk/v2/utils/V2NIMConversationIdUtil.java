// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.v2.message.converter.MessageConverter;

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
        return conversationId(sessionId, MessageConverter.toConversationType(sessionType));
    }

    public static String conversationId(String targetId, V2NIMConversationType type) {
        return AccountHelper.getAccount() + "|" + type.ordinal() + "|" + targetId;
    }

    /** The V2 type of a conversation id; UNKNOWN when the id is not of the "self|type|target" form. */
    public static V2NIMConversationType conversationType(String conversationId) {
        String[] parts = conversationId == null ? new String[0] : conversationId.split("\\|", 3);
        try {
            int type = parts.length == 3 ? Integer.parseInt(parts[1]) : 0;
            return V2NIMConversationType.values()[type];
        } catch (RuntimeException e) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }

    /** The V1 session type of a V2 conversation type. */
    public static SessionTypeEnum sessionTypeV1(V2NIMConversationType type) {
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            return SessionTypeEnum.Team;
        }
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            return SessionTypeEnum.SUPER_TEAM;
        }
        return type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P ? SessionTypeEnum.P2P : SessionTypeEnum.None;
    }
}
