/*
 * Turns each chatroom call into work for the bound chatroom core. Most methods check their
 * arguments, build a request object and pass it to the inherited submitRequest; sending a message
 * and cancelling an attachment upload go instead to the message sender taken from the core. Each
 * method that issues work first calls checkValid and returns early if that fails; bad arguments
 * are logged and reported as INVALID_PARAMETER through notifyFailure or fail, and nothing is
 * submitted. Kicking a member and updating room info wrap their request in a
 * ChatroomRequestCallback subclass, so that a successful response triggers a follow-up step.
 * Listeners live in the static ChatroomListenerRegistry under getListenerKey, and a deque of
 * custom attachment parsers kept here is handed to the core at binding and after each register or
 * unregister that passes its checks.
 */
package com.netease.nimlib.v2.chatroom.service;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.chatroom.request.GetMemberCountByTagRequest;
import com.netease.nimlib.chatroom.request.GetMembersByIdsRequest;
import com.netease.nimlib.chatroom.request.GetMessageListByTagRequest;
import com.netease.nimlib.chatroom.request.GetMessageListRequest;
import com.netease.nimlib.chatroom.request.KickMemberRequest;
import com.netease.nimlib.chatroom.request.MemberTempChatBanRequest;
import com.netease.nimlib.chatroom.request.TagTempChatBanRequest;
import com.netease.nimlib.chatroom.request.UpdateChatroomInfoRequest;
import com.netease.nimlib.chatroom.request.UpdateChatroomTagsRequest;
import com.netease.nimlib.chatroom.request.UpdateLocationInfoRequest;
import com.netease.nimlib.chatroom.request.UpdateSelfMemberInfoRequest;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.push.packet.property.PropertyPacket;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener;
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomService;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomLocationConfig;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomMemberQueryOption;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomMessageListOption;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomTagMemberOption;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomTagMessageOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomMemberRoleUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomSelfMemberUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomTagTempChatBannedParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomTagsUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMSendChatroomMessageParams;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomMemberListResult;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMSendChatroomMessageResult;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.v2.chatroom.ChatroomCore;
import com.netease.nimlib.v2.chatroom.task.ChatroomRequestCallback;
import com.netease.nimlib.v2.chatroom.convert.ChatroomParamConverter;
import com.netease.nimlib.v2.chatroom.listener.ChatroomListenerRegistry;
import com.netease.nimlib.v2.chatroom.request.BlockedStatusRequest;
import com.netease.nimlib.v2.chatroom.request.ChatBannedStatusRequest;
import com.netease.nimlib.v2.chatroom.request.MemberListRequest;
import com.netease.nimlib.v2.chatroom.request.TagMemberListRequest;
import com.netease.nimlib.v2.chatroom.request.UpdateMemberRoleRequest;
import com.netease.nimlib.v2.chatroom.api.ChatroomMessageSender;

import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Most calls depend on the chatroomCore field from BaseChatroomService; the parser methods also
 * run with no core bound and only skip the hand-off.
 */
public class ChatroomServiceImpl extends BaseChatroomService implements V2NIMChatroomService {

    /**
     * Registered parsers, newest first because registration uses addFirst. A parser added later
     * therefore comes before earlier ones when the deque is iterated. ConcurrentLinkedDeque allows
     * adds, removes and iteration from different threads without ConcurrentModificationException.
     * The deque object itself, not a copy, is what gets passed to the core.
     */
    private final Deque<V2NIMMessageCustomAttachmentParser> customAttachmentParsers = new ConcurrentLinkedDeque<>();

    @Override
    public void bindEngine(ChatroomCore core) {
        // Base binding runs even for a null core; only the parser hand-off below is skipped in
        // that case.
        super.bindEngine(core);
        // Parsers registered before any core was bound reach the core here, so registration order
        // relative to binding does not matter.
        if (core != null) {
            core.setAttachmentParsers(customAttachmentParsers);
        }
    }

    @Override
    public void addChatroomListener(V2NIMChatroomListener listener) {
        // This uses the mode check rather than checkValid, so listeners can be added even when
        // checkValid would reject the call. When it fails the listener is dropped with only a log
        // line and no failure is reported.
        if (!checkV2ModeValid("V2NIMChatroomService", "addChatroomListener")) {
            Logger2.error("V2NIMChatroomService", "addChatroomListener" + " checkV2ModeValid failed");
            return;
        }
        // A null listener is ignored silently, with no log and no failure.
        if (listener == null) {
            return;
        }
        // Entries are grouped by getListenerKey, so the listener is tied to this service's key
        // rather than to every chatroom.
        ChatroomListenerRegistry.addListener(getListenerKey(), listener);
    }

    @Override
    public void cancelMessageAttachmentUpload(V2NIMChatroomMessage message, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // When checkValid returns false the method returns here and does not touch chatroomCore.
        if (!checkValid("cancelMessageAttachmentUpload")) {
            return;
        }
        // Only null is rejected here, and it is reported through fail rather than notifyFailure as
        // the request-based methods do.
        if (message == null) {
            Logger2.error("V2NIMChatroomService", "cancelMessageAttachmentUpload message is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        ChatroomMessageSender messageSender = chatroomCore.getChatroomApi(); // 获取消息发送器
        // A missing sender is a state problem rather than an argument problem, so it is reported
        // as ILLEGAL_STATE.
        if (messageSender == null) {
            Logger2.error("V2NIMChatroomService", "cancelMessageAttachmentUpload v2ChatroomMessageSender is null");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE);
            return;
        }
        // getSessionId tells the sender which chatroom session the cancel applies to.
        messageSender.cancelAttachmentUpload(getSessionId(), message); // 取消消息附件上传
    }

    @Override
    public void getMemberByIds(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMChatroomMember>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("getMemberByIds")) {
            return;
        }
        // CollectionUtils.isEmpty rejects both a null list and an empty one; entries inside the
        // list are not checked here.
        if (CollectionUtils.isEmpty(accountIds)) {
            Logger2.error("V2NIMChatroomService", "getMemberByIds accountIds is null or empty");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        // The list is passed on as given, so duplicate or blank ids reach the request unchanged.
        GetMembersByIdsRequest request = new GetMembersByIdsRequest(accountIds);
        submitRequest(request);
    }

    @Override
    public void getMemberCountByTag(String tag, V2NIMSuccessCallback<Long> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("getMemberCountByTag")) {
            return;
        }
        // TextUtils.isEmpty treats null and "" the same, so both are rejected as
        // INVALID_PARAMETER.
        if (TextUtils.isEmpty(tag)) {
            Logger2.error("V2NIMChatroomService", "getMemberCountByTag tag is null or empty");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        GetMemberCountByTagRequest request = new GetMemberCountByTagRequest(tag);
        submitRequest(request);
    }

    @Override
    public void getMemberListByOption(
            V2NIMChatroomMemberQueryOption option, V2NIMSuccessCallback<V2NIMChatroomMemberListResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("getMemberListByOption")) {
            return;
        }
        // The option's own isValid decides what counts as valid, and the converter runs only after
        // that check passes.
        if (option != null && option.isValid()) {
            MemberListRequest request = new MemberListRequest(ChatroomParamConverter.toMemberQuery(option));
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "getMessageList option is null or invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    @Override
    public void getMemberListByTag(V2NIMChatroomTagMemberOption config, V2NIMSuccessCallback<V2NIMChatroomMemberListResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("getMemberListByTag")) {
            return;
        }
        // Same pattern as the member-list query: validate with isValid, convert to the tag query
        // format, then submit.
        if (config != null && config.isValid()) {
            TagMemberListRequest request = new TagMemberListRequest(ChatroomParamConverter.toTagMemberQuery(config));
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "getMemberListByTag option is null or invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    @Override
    public void getMessageList(V2NIMChatroomMessageListOption messageListOption, V2NIMSuccessCallback<List<V2NIMChatroomMessage>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("getMessageList")) {
            return;
        }
        // The option as a whole must pass isValid before its message-type filter is examined.
        if (messageListOption != null && messageListOption.isValid()) {
            List<V2NIMMessageType> messageTypes = messageListOption.getMessageTypes();
            // A null array means "no type filter". That is what the request gets when the option's
            // type list is null or empty.
            int[] messageTypesArray = null;
            if (messageTypes != null) {
                if (!messageTypes.isEmpty()) {
                    messageTypesArray = new int[messageTypes.size()];
                    // Entries map by index, so messageTypesArray[i] holds the wire value of
                    // messageTypes.get(i).
                    for (int i = 0; i < messageTypes.size(); i++) {
                        V2NIMMessageType type = messageTypes.get(i);
                        // One bad entry rejects the whole query. For example, with [TEXT, CALL]
                        // index 0 is filled, index 1 fails this test, and the partly filled array
                        // is thrown away without submitting anything.
                        if (type == null ||
                                type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_INVALID ||
                                type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AVCHAT ||
                                type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL
                        ) {
                            Logger2.error("V2NIMChatroomService", "getMessageList messageTypes is invalid");     // 参数校验
                            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
                            return;
                        }
                        // getValue supplies the numeric code the request expects in place of the
                        // enum.
                        messageTypesArray[i] = type.getValue();
                    }
                }
            }
            // The ascending flag is true only for V2NIM_QUERY_DIRECTION_ASC. Any other direction,
            // including null, gives false.
            GetMessageListRequest request = new GetMessageListRequest(
                    messageListOption.getBeginTime(), // beginTime
                    messageListOption.getLimit(), // limit
                    messageListOption.getDirection() == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC, // 是否升序
                    messageTypesArray
            );
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "getMessageList option is null or invalid");     // 参数校验
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    @Override
    public void getMessageListByTag(V2NIMChatroomTagMessageOption option, V2NIMSuccessCallback<List<V2NIMChatroomMessage>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("getMessageListByTag")) {
            return;
        }
        if (option != null && option.isValid()) {
            // The converter packs the tag-message option into a PropertyPacket, which is the form
            // GetMessageListByTagRequest takes.
            PropertyPacket packet = ChatroomParamConverter.toTagMessageQuery(option);
            GetMessageListByTagRequest request = new GetMessageListByTagRequest(packet);
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "getMessageListByTag option is null or invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    /**
     * accountId is final so the anonymous callback below can capture it for the kick notification.
     */
    @Override
    public void kickMember(final String accountId, String notificationExtension, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("kickMember")) {
            return;
        }
        // Only the kicked account id is required; notificationExtension may be null or empty and
        // is passed through as is.
        if (TextUtils.isEmpty(accountId)) {
            Logger2.error("V2NIMChatroomService", "kickMember accountId is null or empty");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        KickMemberRequest request = new KickMemberRequest(accountId, notificationExtension); // 封装请求
        // A plain request is not enough here, because the kick notification has to be sent only
        // after the server has accepted the kick.
        ChatroomRequestCallback callback = new ChatroomRequestCallback(chatroomCore, request) { // 成功后通知成员被踢出
            @Override
            public void onResponse(ResponseMessage response) {
                // super.onResponse runs first so the base callback handling is kept before the
                // extra notification.
                super.onResponse(response);
                // On a failed response no kick event is raised, so listeners never hear of a kick
                // the server refused.
                if (response.isSuccess()) {
                    // The outer class's core is read when the response arrives, not when the
                    // request was built.
                    ChatroomListenerRegistry.notifyMemberKicked(ChatroomServiceImpl.this.chatroomCore.getClientId(), accountId);
                }
            }
        };
        // The callback-taking overload is used so that the response is routed through the subclass
        // above.
        submitRequest(callback); // 提交请求
    }

    @Override
    public void registerCustomAttachmentParser(V2NIMMessageCustomAttachmentParser customAttachmentParser) {
        // Null parsers are ignored and the core is not refreshed.
        if (customAttachmentParser == null) {
            return;
        }
        // contains uses equals, so a parser already present is not added a second time and the
        // core is not refreshed.
        if (customAttachmentParsers.contains(customAttachmentParser)) {
            return;
        }
        // addFirst puts the newest parser at the head. For example, registering A and then B gives
        // iteration order B, A.
        customAttachmentParsers.addFirst(customAttachmentParser);
        // The field is read once into a local so the null check and the call below use the same
        // core even if binding changes in between.
        ChatroomCore chatroomCore = this.chatroomCore;
        if (chatroomCore != null) {
            chatroomCore.setAttachmentParsers(customAttachmentParsers);
        }
    }

    @Override
    public void removeChatroomListener(V2NIMChatroomListener listener) {
        // Removal uses the same mode check as addChatroomListener; if it fails, the listener stays
        // registered.
        if (!checkV2ModeValid("V2NIMChatroomService", "removeChatroomListener")) {
            Logger2.error("V2NIMChatroomService", "removeChatroomListener" + " checkV2ModeValid failed");
            return;
        }
        if (listener == null) {
            return;
        }
        // The key must match the one used when the listener was added, or nothing is removed.
        ChatroomListenerRegistry.removeListener(getListenerKey(), listener);
    }

    @Override
    public void sendMessage(V2NIMChatroomMessage message, V2NIMSendChatroomMessageParams params, V2NIMSuccessCallback<V2NIMSendChatroomMessageResult> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!checkValid("sendMessage")) {
            return;
        }
        // Only a null message is rejected here; params are forwarded unchecked and may be null.
        if (message == null) {
            Logger2.error("V2NIMChatroomService", "sendMessage message is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        ChatroomMessageSender messageSender = chatroomCore.getChatroomApi(); // 获取消息发送器
        // A missing sender is reported as ILLEGAL_STATE, the same way as in
        // cancelMessageAttachmentUpload.
        if (messageSender == null) {
            Logger2.error("V2NIMChatroomService", "sendMessage v2ChatroomMessageSender is null");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE);
            return;
        }
        // The session id scopes the send to this chatroom; result and progress go through the
        // sender, not this method.
        messageSender.sendMessage(getSessionId(), message, params); // 发送消息
    }

    @Override
    public void setMemberBlockedStatus(String accountId, boolean blocked, String notificationExtension, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("setMemberBlockedStatus")) {
            return;
        }
        // An empty or null id is rejected. The blocked flag accepts either value, so the same call
        // both sets and clears the block.
        if (TextUtils.isEmpty(accountId)) {
            Logger2.error("V2NIMChatroomService", "setMemberBlockedStatus accountId is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        BlockedStatusRequest request = new BlockedStatusRequest(accountId, blocked, notificationExtension);
        submitRequest(request);
    }

    @Override
    public void setMemberChatBannedStatus(String accountId, boolean chatBanned, String notificationExtension, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("setMemberChatBannedStatus")) {
            return;
        }
        // As with blocking, the boolean chooses ban or unban, and only the account id is
        // validated.
        if (TextUtils.isEmpty(accountId)) {
            Logger2.error("V2NIMChatroomService", "setMemberChatBannedStatus accountId is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        ChatBannedStatusRequest request = new ChatBannedStatusRequest(accountId, chatBanned, notificationExtension);
        submitRequest(request);
    }

    @Override
    public void setMemberTempChatBanned(String accountId, long duration, boolean needNotify, String notificationExtension, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("setMemberTempChatBanned")) {
            return;
        }
        // duration is not range-checked here; only the account id is validated before the request
        // is built.
        if (TextUtils.isEmpty(accountId)) {
            Logger2.error("V2NIMChatroomService", "setMemberTempChatBanned accountId is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        MemberTempChatBanRequest request = new MemberTempChatBanRequest(accountId, duration, needNotify, notificationExtension);
        submitRequest(request);
    }

    @Override
    public void setTempChatBannedByTag(V2NIMChatroomTagTempChatBannedParams params, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("setTempChatBannedByTag")) {
            return;
        }
        // params.isValid gates the call. The request then gets the target tag, duration,
        // notification flag, extension and notify-target tags, in that order.
        if (params != null && params.isValid()) {
            TagTempChatBanRequest request = new TagTempChatBanRequest(params.getTargetTag(), params.getDuration(), params.isNotificationEnabled(), params.getNotificationExtension(), params.getNotifyTargetTags());
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "setTempChatBannedByTag params is null or invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    @Override
    public void unregisterCustomAttachmentParser(V2NIMMessageCustomAttachmentParser customAttachmentParser) {
        if (customAttachmentParser == null) {
            return;
        }
        // remove returns false for a parser that was never registered, but the core is refreshed
        // anyway.
        customAttachmentParsers.remove(customAttachmentParser);
        ChatroomCore chatroomCore = this.chatroomCore;
        if (chatroomCore != null) {
            chatroomCore.setAttachmentParsers(customAttachmentParsers);
        }
    }

    /**
     * updateParams is final so the success callback can apply the same object to the core after
     * the server replies.
     */
    @Override
    public void updateChatroomInfo(final V2NIMChatroomUpdateParams updateParams, V2NIMAntispamConfig antispamConfig, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("updateChatroomInfo")) {
            return;
        }
        if (updateParams != null && updateParams.isValid()) {
            // The room info, the notification settings and the converted antispam config all
            // travel in one request.
            UpdateChatroomInfoRequest request = new UpdateChatroomInfoRequest(
                    ChatroomParamConverter.toChatroomInfo(updateParams),
                    updateParams.isNotificationEnabled(),
                    updateParams.getNotificationExtension(),
                    ChatroomParamConverter.toAntispamConfig(antispamConfig) // 转换反垃圾配置
            );
            // The callback applies the change locally only after the server reports success.
            ChatroomRequestCallback callback = new ChatroomRequestCallback(chatroomCore, request) {
                @Override
                public void onResponse(ResponseMessage response) {
                    super.onResponse(response);
                    if (response.isSuccess()) {
                        // If the update fails, local room state stays as it was, so it never runs
                        // ahead of the server.
                        ChatroomServiceImpl.this.chatroomCore.applyUpdateParams(updateParams); // 更新成功后应用属性更新
                    }
                }
            };
            submitRequest(callback);
            // The return keeps the valid path from falling through to the failure report below.
            return;
        }
        Logger2.error("V2NIMChatroomService", "updateChatroomInfo updateParams is null or invalid");
        notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
    }

    @Override
    public void updateChatroomLocationInfo(V2NIMChatroomLocationConfig locationConfig, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("updateChatroomLocationInfo")) {
            return;
        }
        // The location config must pass isValid before it is converted to the request's location
        // format.
        if (locationConfig != null && locationConfig.isValid()) {
            UpdateLocationInfoRequest request = new UpdateLocationInfoRequest(ChatroomParamConverter.toLocationInfo(locationConfig));
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "updateChatroomLocationInfo option is null or invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    @Override
    public void updateChatroomTags(V2NIMChatroomTagsUpdateParams updateParams, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("updateChatroomTags")) {
            return;
        }
        // Same rule as the other update methods, written in inverted form: a null or invalid
        // params object is rejected.
        if (updateParams == null || !updateParams.isValid()) {
            Logger2.error("V2NIMChatroomService", "updateChatroomTags updateParams is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        UpdateChatroomTagsRequest request = new UpdateChatroomTagsRequest(ChatroomParamConverter.toTagsUpdate(updateParams));
        submitRequest(request);
    }

    @Override
    public void updateMemberRole(String accountId, V2NIMChatroomMemberRoleUpdateParams updateParams, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("updateMemberRole")) {
            return;
        }
        // The account id is checked before the role params, so a call with both missing logs only
        // the account-id error.
        if (TextUtils.isEmpty(accountId)) {
            Logger2.error("V2NIMChatroomService", "updateMemberRole accountId is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
            return;
        }
        if (updateParams != null && updateParams.isValid()) {
            // The converter merges the account id and the role params into the single object the
            // request takes.
            UpdateMemberRoleRequest request = new UpdateMemberRoleRequest(ChatroomParamConverter.toMemberRoleUpdate(accountId, updateParams));
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "updateMemberRole option is null or invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    @Override
    public void updateSelfMemberInfo(V2NIMChatroomSelfMemberUpdateParams updateParams, V2NIMAntispamConfig antispamConfig, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkValid("updateSelfMemberInfo")) {
            return;
        }
        if (updateParams != null && updateParams.isValid()) {
            // Besides the converted member fields, the request carries the notification flag and
            // extension, the persistence flag and the converted antispam config.
            UpdateSelfMemberInfoRequest request = new UpdateSelfMemberInfoRequest(ChatroomParamConverter.toSelfMemberUpdate(updateParams),
                    updateParams.isNotificationEnabled(),
                    updateParams.getNotificationExtension(),
                    updateParams.isPersistence(),
                    ChatroomParamConverter.toAntispamConfig(antispamConfig)
            );
            submitRequest(request);
        } else {
            Logger2.error("V2NIMChatroomService", "updateSelfMemberInfo updateParams is null or invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription());
        }
    }

    @Override
    public String getServiceName() {
        // The same string is used as the log tag throughout this class and as the service name
        // passed to checkV2ModeValid.
        return "V2NIMChatroomService";
    }
}
