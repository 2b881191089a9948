// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

public class MessageReferImpl implements V2NIMMessageRefer {
    private final String senderId;
    private final String receiverId;
    private final String messageClientId;
    private final long messageServerId;
    private final V2NIMConversationType conversationType;
    private final String targetId;
    private final long createTime;

    /** targetId: the other side of the conversation (account or team id). */
    public MessageReferImpl(String senderId, String receiverId, String messageClientId, long messageServerId,
                            V2NIMConversationType conversationType, String targetId, long createTime) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.messageClientId = messageClientId;
        this.messageServerId = messageServerId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.createTime = createTime;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public String getMessageClientId() {
        return messageClientId;
    }

    @Override
    public String getMessageServerId() {
        return String.valueOf(messageServerId);
    }

    @Override
    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }
}
