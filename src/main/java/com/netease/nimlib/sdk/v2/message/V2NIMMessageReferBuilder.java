/*
 * Fluent builder that collects the fields identifying one message and passes them all to
 * MessageReferImpl in build. Each with* method overwrites one field and returns this, so calls can
 * be chained in any order. A field never set reaches build as null, or 0 for the numeric ones.
 * build can be called repeatedly, and each call creates a new reference from the current field
 * values.
 */
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.util.StringUtil;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.message.model.MessageReferImpl;

/**
 * 消息索引构造类
 */
public class V2NIMMessageReferBuilder {

    // 发送者accountId
    private String senderId;
    // 接收者accountId
    private String receiverId;
    // 消息的客户端Id
    private String messageClientId;
    // 消息服务器端Id
    private long messageServerId;
    // 会话类型
    private V2NIMConversationType conversationType;
    // 会话id
    private String sessionId;
    // 消息创建时间
    private long createTime;

    /**
     * The private constructor means instances are obtained only through builder().
     */
    private V2NIMMessageReferBuilder() {
    }

    public static V2NIMMessageReferBuilder builder() {
        return new V2NIMMessageReferBuilder();
    }

    public V2NIMMessageRefer build() {
        return new MessageReferImpl(
                senderId,
                receiverId,
                messageClientId,
                messageServerId,
                conversationType,
                sessionId,
                createTime
        );
    }

    /**
     * The target id is extracted from the full conversation id. If conversationTargetId returns
     * null, the whole conversation id is stored as sessionId instead. The conversation type is not
     * derived here and must be set through withConversationType.
     */
    public V2NIMMessageReferBuilder withConversationId(String conversationId) {
        this.sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        if (this.sessionId == null) {
            this.sessionId = conversationId;
        }
        return this;
    }

    public V2NIMMessageReferBuilder withConversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
        return this;
    }

    public V2NIMMessageReferBuilder withCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public V2NIMMessageReferBuilder withMessageClientId(String messageClientId) {
        this.messageClientId = messageClientId;
        return this;
    }

    /**
     * The server id arrives as a string and is stored as a long via StringUtil.parseLong, with 0L
     * given as its second argument.
     */
    public V2NIMMessageReferBuilder withMessageServerId(String messageServerId) {
        this.messageServerId = StringUtil.parseLong(messageServerId, 0L);
        return this;
    }

    public V2NIMMessageReferBuilder withReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public V2NIMMessageReferBuilder withSenderId(String senderId) {
        this.senderId = senderId;
        return this;
    }
}
