// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.converter;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.v2.message.model.V2MessageAdapter;

/** Between the V1 message records and the V2 messages. */
public class MessageConverter {

    public static SessionTypeEnum toSessionType(V2NIMConversationType type) {
        return V2NIMConversationIdUtil.sessionTypeV1(type);
    }

    /** The V2 type of a V1 session type (P2P for any but team and super team). */
    public static V2NIMConversationType toConversationType(SessionTypeEnum type) {
        return type == SessionTypeEnum.Team ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                : type == SessionTypeEnum.SUPER_TEAM ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM
                : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
    }

    public static V2MessageAdapter toV2Message(IMMessageImpl message) {
        V2MessageAdapter adapter = new V2MessageAdapter();
        V2NIMConversationType type = toConversationType(message.getSessionType());
        adapter.setMessageClientId(message.getUuid());
        adapter.setCreateTime(message.getTime());
        adapter.setSenderId(message.getFromAccount());
        adapter.setConversationType(type);
        adapter.setConversationId(V2NIMConversationIdUtil.conversationId(message.getSessionId(), type));
        adapter.setTargetId(message.getSessionId());
        adapter.setMessageType(V2NIMMessageType.typeOfValue(message.getMsgTypeInner()));
        adapter.setSubType(message.getSubtype());
        adapter.setText(message.getContent());
        adapter.setDirection(message.getDirect());
        adapter.setStatus(message.getStatus());
        adapter.setAttachStatus(message.getAttachStatus());
        return adapter;
    }
}
