/*
 * Collects the identity of a referenced message through chained setters and builds a
 * MessageReferImpl from it. The server id is parsed from a string as soon as it is set. The
 * conversation id is reduced to its target id only at build time, so conversationId can be set in
 * any order relative to the other fields. Unset fields are passed on as null or 0.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.util.NumberUtil;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.message.model.MessageReferImpl;

public class V2NIMMessageReferBuilder {
    private String senderId;
    private String receiverId;
    private String messageClientId;
    /**
     * Holds the parsed value from messageServerId, which is 0 when the string is null or fails to
     * parse.
     */
    private long messageServerId;
    private V2NIMConversationType conversationType;
    private String conversationId;
    private long createTime;

    private V2NIMMessageReferBuilder() {
    }

    public static V2NIMMessageReferBuilder builder() {
        return new V2NIMMessageReferBuilder();
    }

    public V2NIMMessageRefer build() {
        // The slot after conversationType receives the target id extracted from conversationId,
        // not the full conversation id. receiverId is passed separately and unchanged, and each
        // call creates a new refer from the current fields.
        return new MessageReferImpl(senderId, receiverId, messageClientId, messageServerId, conversationType, V2NIMConversationIdUtil.conversationTargetId(conversationId), createTime);
    }

    public V2NIMMessageReferBuilder conversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public V2NIMMessageReferBuilder conversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
        return this;
    }

    public V2NIMMessageReferBuilder createTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public V2NIMMessageReferBuilder messageClientId(String messageClientId) {
        this.messageClientId = messageClientId;
        return this;
    }

    public V2NIMMessageReferBuilder messageServerId(String messageServerId) {
        // NumberUtil.parseLong is called with 0L as its fallback, so "42" becomes 42L and a value
        // that fails to parse becomes 0.
        this.messageServerId = NumberUtil.parseLong(messageServerId, 0L);
        return this;
    }

    public V2NIMMessageReferBuilder receiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public V2NIMMessageReferBuilder senderId(String senderId) {
        this.senderId = senderId;
        return this;
    }
}
