// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.notifier.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NotifierMessage {
    private long createTime;
    private String senderId;
    private String sessionId;
    private SessionTypeEnum conversationTypeV1;

    public long getCreateTime() {
        return createTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getConversationTypeV1() {
        return conversationTypeV1;
    }
}
