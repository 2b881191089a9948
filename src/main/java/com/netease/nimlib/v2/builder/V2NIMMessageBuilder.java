/*
 * Assembles a V2MessageAdapter from many chained setter values, carrying v2 message fields onto
 * the older v1 message model. build copies most fields straight across and then derives the rest.
 * It takes the target id and session from the conversation id and type, and the direction from
 * comparing the sender with the logged-in account. It maps the v1 attach status from the upload
 * state, and the v1 send status from the sending state or the server error code. Setters may be
 * called in any order, but build reads AccountHelper and SessionService at the moment it runs, so
 * its result depends on the current login.
 */
package com.netease.nimlib.v2.builder;

import android.text.TextUtils;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.util.NumberUtil;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.SessionService;
import com.netease.nimlib.v2.message.model.MessageStatus;
import com.netease.nimlib.v2.message.model.V2MessageAdapter;

public class V2NIMMessageBuilder {
    private String callbackExtension;
    private String conversationId;
    private V2NIMConversationType conversationType;
    /**
     * Never copied onto the message. build only compares it with message.isSelf() for a log line.
     */
    private boolean isSelf;
    private String localExtension;
    private String messageClientId;
    private V2NIMMessageConfig messageConfig;
    private V2NIMMessagePushConfig pushConfig;
    /**
     * Set only through messageStatus(int, boolean). build copies it onto the message and, when no
     * sendingState was given, also reads its error code to decide the v1 status.
     */
    private MessageStatus messageStatus;
    private V2NIMMessageRouteConfig routeConfig;
    private V2NIMMessageStreamConfig streamConfig;
    private V2NIMMessageType messageType;
    private long messageServerId;
    private int subType;
    private String senderId;
    private String receiverId;
    private long createTime;
    private String text;
    private V2NIMMessageAttachment attachment;
    private String serverExtension;
    private V2NIMMessageRobotConfig robotConfig;
    private V2NIMMessageAntispamConfig antispamConfig;
    private V2NIMMessageAIConfig aiConfig;
    private V2NIMMessageRefer threadRoot;
    private V2NIMMessageRefer threadReply;
    private V2NIMMessageSendingState sendingState;
    private V2NIMMessageAttachmentUploadState attachmentUploadState;
    /**
     * Boxed so build can tell a code that was never set (null) from a real one, and only a
     * non-null value is copied onto the message.
     */
    private Integer aiErrorCode;
    /**
     * Starts at -1 rather than 0, and the message gets -1 when messageId is never called.
     */
    private long messageId = -1;
    private long quickCommentUpdateTime;

    private String modifyAccountId;

    private long modifyTime;

    private int messageSource = 0;

    private int fromClientType;

    private V2NIMMessageBuilder() {
    }

    public static V2NIMMessageBuilder builder() {
        return new V2NIMMessageBuilder();
    }

    public V2NIMMessageBuilder aiConfig(V2NIMMessageAIConfig aiConfig) {
        this.aiConfig = aiConfig;
        return this;
    }

    public V2NIMMessageBuilder aiErrorCode(int aiErrorCode) {
        this.aiErrorCode = aiErrorCode;
        return this;
    }

    public V2NIMMessageBuilder antispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
        return this;
    }

    public V2NIMMessageBuilder attachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
        return this;
    }

    public V2NIMMessageBuilder attachmentUploadState(V2NIMMessageAttachmentUploadState attachmentUploadState) {
        this.attachmentUploadState = attachmentUploadState;
        return this;
    }

    public V2NIMMessage build() {
        V2MessageAdapter message = new V2MessageAdapter();
        message.setMessageId(messageId);
        message.setMessageClientId(messageClientId);
        message.setMessageServerId(messageServerId);
        message.setCreateTime(createTime);
        message.setSenderId(senderId);
        message.setConversationType(conversationType);
        message.setConversationId(conversationId);
        // The target id is parsed out of conversationId rather than taken from the receiverId
        // setter, whose value is stored separately on the message a few lines below.
        String receiverId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        // The v2 conversation type is mapped to the v1 SessionTypeEnum so that SessionService can
        // look up session info by target id, session type and sender. conversationId,
        // conversationType and senderId should therefore all be set before build.
        SessionTypeEnum sessionType = V2NIMConversationIdUtil.sessionTypeV1(conversationType);
        message.setTargetId(receiverId);
        message.setSessionInfo(SessionService.getInstance().lookup(receiverId, sessionType, senderId));
        message.setReceiverId(this.receiverId);
        message.setMessageType(messageType);
        message.setSubType(subType);
        message.setText(text);
        message.setAttachment(attachment);
        message.setServerExtension(serverExtension);
        message.setLocalExtension(localExtension);
        message.setCallbackExtension(callbackExtension);
        message.setMessageConfig(messageConfig);
        message.setPushConfig(pushConfig);
        message.setRouteConfig(routeConfig);
        message.setAntispamConfig(antispamConfig);
        message.setRobotConfig(robotConfig);
        message.setThreadRoot(threadRoot);
        message.setThreadReply(threadReply);
        message.setMessageStatus(messageStatus);
        // Direction is Out only when senderId equals the current account. TextUtils.equals treats
        // two nulls as equal, so with no sender and no logged-in account the message is also Out.
        message.setDirection(TextUtils.equals(AccountHelper.getAccount(), senderId) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);

        // Defaults to def, which is kept for a null upload state or any state the switch does not
        // list. For example, SUCCEEDED maps to transferred and FAILED maps to fail.
        AttachStatusEnum attachStatus = AttachStatusEnum.def;
        if (attachmentUploadState != null) {
            switch (attachmentUploadState) {
                case V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING:
                    attachStatus = AttachStatusEnum.transferring;
                    break;
                case V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED:
                    attachStatus = AttachStatusEnum.transferred;
                    break;
                case V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED:
                    attachStatus = AttachStatusEnum.fail;
                    break;
            }
        }
        message.setAttachStatus(attachStatus);

        // Defaults to success. An explicit sending state decides first: FAILED gives fail, SENDING
        // gives sending, and any other state keeps success.
        MsgStatusEnum messageStatus = MsgStatusEnum.success;
        if (sendingState != null) {
            switch (sendingState) {
                case V2NIM_MESSAGE_SENDING_STATE_FAILED:
                    messageStatus = MsgStatusEnum.fail;
                    break;
                case V2NIM_MESSAGE_SENDING_STATE_SENDING:
                    messageStatus = MsgStatusEnum.sending;
                    break;
                default:
                    break;
            }
        } else if (this.messageStatus != null && V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode() != this.messageStatus.getErrorCode()) {
            messageStatus = MsgStatusEnum.fail;
        }
        message.setStatus(messageStatus);

        message.setAIConfig(aiConfig);
        message.setStreamConfig(streamConfig);

        message.setModifyTime(modifyTime);
        message.setModifyAccountId(modifyAccountId);
        message.setMessageSource(messageSource);

        message.setFromClientType(fromClientType);

        // Applied only when aiErrorCode was called, otherwise the adapter keeps its own default.
        if (aiErrorCode != null) {
            message.setAIErrorCode(aiErrorCode);
        }

        message.setQuickCommentUpdateTime(quickCommentUpdateTime);

        // Only logs whether the isSelf value passed to the builder agrees with what the message
        // computes, and does not change the message.
        NimLog.info("build message isSelf = " + (isSelf == message.isSelf() ? true : false));
        return message;
    }

    public V2NIMMessageBuilder callbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
        return this;
    }

    public V2NIMMessageBuilder conversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public V2NIMMessageBuilder conversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
        return this;
    }

    public V2NIMMessageBuilder createTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public V2NIMMessageBuilder fromClientType(int fromClientType) {
        this.fromClientType = fromClientType;
        return this;
    }

    public V2NIMMessageBuilder isSelf(boolean isSelf) {
        this.isSelf = isSelf;
        return this;
    }

    public V2NIMMessageBuilder localExtension(String localExtension) {
        this.localExtension = localExtension;
        return this;
    }

    public V2NIMMessageBuilder messageClientId(String messageClientId) {
        this.messageClientId = messageClientId;
        return this;
    }

    public V2NIMMessageBuilder messageConfig(V2NIMMessageConfig messageConfig) {
        this.messageConfig = messageConfig;
        return this;
    }

    public V2NIMMessageBuilder messageId(long messageId) {
        this.messageId = messageId;
        return this;
    }

    public V2NIMMessageBuilder messageServerId(String messageServerId) {
        // NumberUtil.parseLong is called with 0L as its fallback, so "10086" becomes 10086L and a
        // null or unparsable id becomes 0.
        this.messageServerId = NumberUtil.parseLong(messageServerId, 0L);
        return this;
    }

    public V2NIMMessageBuilder messageSource(int messageSource) {
        this.messageSource = messageSource;
        return this;
    }

    /**
     * Each call replaces any earlier MessageStatus with a fresh one, so only the last serverCode
     * and moveOption reach build.
     */
    public V2NIMMessageBuilder messageStatus(int serverCode, boolean moveOption) {
        this.messageStatus = new MessageStatus();
        this.messageStatus.setErrorCode(serverCode);
        this.messageStatus.setMoveOption(moveOption);
        return this;
    }

    public V2NIMMessageBuilder messageType(V2NIMMessageType messageType) {
        this.messageType = messageType;
        return this;
    }

    public V2NIMMessageBuilder modifyAccountId(String modifyAccountId) {
        this.modifyAccountId = modifyAccountId;
        return this;
    }

    public V2NIMMessageBuilder modifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        return this;
    }

    public V2NIMMessageBuilder pushConfig(V2NIMMessagePushConfig pushConfig) {
        this.pushConfig = pushConfig;
        return this;
    }

    public V2NIMMessageBuilder quickCommentUpdateTime(long quickCommentUpdateTime) {
        this.quickCommentUpdateTime = quickCommentUpdateTime;
        return this;
    }

    /**
     * Stored as given and used only as the message's receiverId, while the session lookup uses the
     * target parsed from conversationId.
     */
    public V2NIMMessageBuilder receiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public V2NIMMessageBuilder robotConfig(V2NIMMessageRobotConfig robotConfig) {
        this.robotConfig = robotConfig;
        return this;
    }

    public V2NIMMessageBuilder routeConfig(V2NIMMessageRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
        return this;
    }

    public V2NIMMessageBuilder senderId(String senderId) {
        this.senderId = senderId;
        return this;
    }

    /**
     * When set, this takes priority over the server code from messageStatus in choosing the v1
     * send status.
     */
    public V2NIMMessageBuilder sendingState(V2NIMMessageSendingState sendingState) {
        this.sendingState = sendingState;
        return this;
    }

    public V2NIMMessageBuilder serverExtension(String serverExtension) {
        this.serverExtension = serverExtension;
        return this;
    }

    public V2NIMMessageBuilder streamConfig(V2NIMMessageStreamConfig streamConfig) {
        this.streamConfig = streamConfig;
        return this;
    }

    public V2NIMMessageBuilder subType(int subType) {
        this.subType = subType;
        return this;
    }

    public V2NIMMessageBuilder text(String text) {
        this.text = text;
        return this;
    }

    public V2NIMMessageBuilder threadReply(V2NIMMessageRefer threadReply) {
        this.threadReply = threadReply;
        return this;
    }

    public V2NIMMessageBuilder threadRoot(V2NIMMessageRefer threadRoot) {
        this.threadRoot = threadRoot;
        return this;
    }
}
