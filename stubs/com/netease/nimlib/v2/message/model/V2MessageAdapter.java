// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model;

import com.netease.nimlib.session.SessionInfo;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

public class V2MessageAdapter extends V2NIMMessage {
    private long messageId;
    private String messageClientId;
    private long messageServerId;
    private long createTime;
    private String senderId;
    private V2NIMConversationType conversationType;
    private String conversationId;
    private String targetId;
    private String receiverId;
    private V2NIMMessageType messageType;
    private int subType;
    private String text;
    private V2NIMMessageAttachment attachment;
    private String serverExtension;
    private String localExtension;
    private String callbackExtension;
    private V2NIMMessageConfig messageConfig;
    private V2NIMMessagePushConfig pushConfig;
    private V2NIMMessageRouteConfig routeConfig;
    private V2NIMMessageAntispamConfig antispamConfig;
    private V2NIMMessageRobotConfig robotConfig;
    private V2NIMMessageRefer threadRoot;
    private V2NIMMessageRefer threadReply;
    private MessageStatus messageStatus;
    private MsgDirectionEnum direction;
    private AttachStatusEnum attachStatus;
    private MsgStatusEnum status;
    private V2NIMMessageAIConfig aIConfig;
    private V2NIMMessageStreamConfig streamConfig;
    private long modifyTime;
    private String modifyAccountId;
    private int messageSource;
    private int fromClientType;
    private Integer aIErrorCode;
    private long quickCommentUpdateTime;
    private boolean self;
    private SessionInfo sessionInfo;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessageClientId(String messageClientId) {
        this.messageClientId = messageClientId;
    }

    public void setMessageServerId(long messageServerId) {
        this.messageServerId = messageServerId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setConversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(V2NIMMessageType messageType) {
        this.messageType = messageType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public String getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(String localExtension) {
        this.localExtension = localExtension;
    }

    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }

    public void setMessageConfig(V2NIMMessageConfig messageConfig) {
        this.messageConfig = messageConfig;
    }

    public void setPushConfig(V2NIMMessagePushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public void setRouteConfig(V2NIMMessageRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
    }

    public void setAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
    }

    public void setRobotConfig(V2NIMMessageRobotConfig robotConfig) {
        this.robotConfig = robotConfig;
    }

    public void setThreadRoot(V2NIMMessageRefer threadRoot) {
        this.threadRoot = threadRoot;
    }

    public void setThreadReply(V2NIMMessageRefer threadReply) {
        this.threadReply = threadReply;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setDirection(MsgDirectionEnum direction) {
        this.direction = direction;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public void setAIConfig(V2NIMMessageAIConfig aIConfig) {
        this.aIConfig = aIConfig;
    }

    public void setStreamConfig(V2NIMMessageStreamConfig streamConfig) {
        this.streamConfig = streamConfig;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyAccountId(String modifyAccountId) {
        this.modifyAccountId = modifyAccountId;
    }

    public void setMessageSource(int messageSource) {
        this.messageSource = messageSource;
    }

    public void setFromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
    }

    public void setAIErrorCode(Integer aIErrorCode) {
        this.aIErrorCode = aIErrorCode;
    }

    public void setQuickCommentUpdateTime(long quickCommentUpdateTime) {
        this.quickCommentUpdateTime = quickCommentUpdateTime;
    }

    public boolean isSelf() {
        return self;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    /** A copy with the same field values. */
    public V2MessageAdapter copy() {
        V2MessageAdapter copy = new V2MessageAdapter();
        copy.messageId = messageId;
        copy.messageClientId = messageClientId;
        copy.messageServerId = messageServerId;
        copy.createTime = createTime;
        copy.senderId = senderId;
        copy.conversationType = conversationType;
        copy.conversationId = conversationId;
        copy.targetId = targetId;
        copy.receiverId = receiverId;
        copy.messageType = messageType;
        copy.subType = subType;
        copy.text = text;
        copy.attachment = attachment;
        copy.serverExtension = serverExtension;
        copy.localExtension = localExtension;
        copy.callbackExtension = callbackExtension;
        copy.messageConfig = messageConfig;
        copy.pushConfig = pushConfig;
        copy.routeConfig = routeConfig;
        copy.antispamConfig = antispamConfig;
        copy.robotConfig = robotConfig;
        copy.threadRoot = threadRoot;
        copy.threadReply = threadReply;
        copy.messageStatus = messageStatus;
        copy.direction = direction;
        copy.attachStatus = attachStatus;
        copy.status = status;
        copy.aIConfig = aIConfig;
        copy.streamConfig = streamConfig;
        copy.modifyTime = modifyTime;
        copy.modifyAccountId = modifyAccountId;
        copy.messageSource = messageSource;
        copy.fromClientType = fromClientType;
        copy.aIErrorCode = aIErrorCode;
        copy.quickCommentUpdateTime = quickCommentUpdateTime;
        copy.self = self;
        copy.sessionInfo = sessionInfo;
        return copy;
    }
}
