/*
 * Converts the call data held in a P2PInfoRecorder into the parameter objects the signalling SDK
 * needs: call-out, join-and-accept, join, control, and invite or hangup parameters, plus an
 * InvitedInfo describing the call. Most converters first check the recorder and the ids they need.
 * On the first missing one they log an error and return null, so callers must handle a null
 * result. Each payload's custom info is JSON built from P2PCustomInfo or P2PControlInfo and
 * carries the recorder's globalExtraCopy. The class keeps no state of its own, and every method
 * reads only the recorder and arguments passed to it.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;

import java.util.ArrayList;

/**
 * Final, package-private and made only of static methods, so it is used as a conversion helper
 * inside this package.
 */
final class TypeConvertor {
    private static final String TAG = "TypeConvertor";

    /**
     * Builds the parameters for placing a call. It requires the other user's accId, the request id
     * and the RTC channel name, but unlike the other converters it does not check
     * imInfo.channelId. Any empty value yields null.
     */
    static CallExParam toCallExParam(P2PInfoRecorder recorder, int callType, String extra,
                                     SignallingPushConfig signallingPushConfig) {
        if (recorder == null) {
            ALog.e(TAG, "toCallExParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toCallExParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toCallExParam, error imInfo.requestId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.rtcInfo.channelName)) {
            ALog.e(TAG, "toCallExParam, error rtcInfo.channelName is null.");
            return null;
        }
        // The JSON carries the call id, channel name, version "1.8.1", the caller's extra, the
        // call type and the global extra.
        String customInfo = P2PCustomInfo.instance()
                .callId(recorder.callId)
                .channelName(recorder.rtcInfo.channelName)
                .version("1.8.1")
                .extraInfo(extra)
                .callType(callType)
                .globalExtra(recorder.imInfo.globalExtraCopy)
                .toJson();
        // Offline delivery is hard-wired to true here, and globalExtraCopy is sent twice: inside
        // the custom info and as the channel extension.
        return new CallExParam.CallExParamBuilder(recorder.channelType(), recorder.otherUser.accId, recorder.imInfo.requestId)
                .withSelfUid(recorder.currentUserRtcUid())
                .withPushConfig(signallingPushConfig)
                .withOfflineEnable(true)
                .withNertcChannelName(recorder.rtcInfo.channelName)
                .withCustomInfo(customInfo)
                .withChannelExt(recorder.imInfo.globalExtraCopy)
                .withNertcJoinRoomQueryParamMap(recorder.rtcInfo.requestForChannelInfo)
                .build();
    }

    /**
     * Builds a control message for the other user. It does not check rtcInfo.channelName.
     * channelType must be non-null because its value is read directly. The command, channel type
     * value and cacheDate go into the JSON as cid, type and state.
     */
    static ControlParam toControlParam(P2PInfoRecorder recorder, Integer command, ChannelType channelType, Integer cacheDate) {
        if (recorder == null) {
            ALog.e(TAG, "toControlParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toControlParam, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toControlParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toControlParam, error imInfo.requestId is null.");
            return null;
        }
        String customInfo = P2PControlInfo.instance()
                .cid(command)
                .type(channelType.getValue())
                .state(cacheDate)
                .globalExtra(recorder.imInfo.globalExtraCopy)
                .toJson();
        return new ControlParam(recorder.imInfo.channelId, recorder.otherUser.accId, customInfo);
    }

    /**
     * Describes the current call as an InvitedInfo. It has no validation, so a null recorder is
     * dereferenced. The list argument is always a new empty ArrayList.
     */
    static InvitedInfo toInviteInfo(P2PInfoRecorder recorder, int callType,
                                    String groupId, String extra) {
        ALog.d(TAG, new ParameterMap("toInviteInfo")
                .append("recorder", recorder)
                .append("callType", callType)
                .append("groupId", groupId)
                .append("extra", extra)
                .toValue());
        // When the local user is the caller, the first id is the current user's accId. Otherwise
        // it is the other user's, so both the first and second ids equal otherUser.accId. A null
        // channelType is reported as 0.
        return new InvitedInfo(recorder.isCaller ? recorder.currentUserAccId() : recorder.otherUser.accId,
                recorder.otherUser.accId,
                recorder.imInfo.requestId,
                recorder.imInfo.channelId,
                new ArrayList<>(),
                callType,
                groupId,
                recorder.imInfo.channelType != null ? recorder.imInfo.channelType.getValue() : 0,
                extra,
                "1.8.1",
                recorder.rtcInfo.channelName);
    }

    /**
     * Invite builder variant that stamps version "1.8.1" and no hangup reason, leaving validation
     * to the private overload.
     */
    static InviteParamBuilder toInviteParamBuilder(P2PInfoRecorder recorder, boolean offlineEnabled) {
        ALog.d(TAG, new ParameterMap("toInviteParamBuilder")
                .append("recorder", recorder)
                .append("enableOffline", offlineEnabled)
                .toValue());
        return toInviteParamBuilder(recorder, "1.8.1", offlineEnabled, null);
    }

    /**
     * Builds the parameters for joining the channel and accepting in one step. It checks all four
     * ids plus the RTC channel name, returning null on the first empty one.
     */
    static JoinAndAcceptParam toJoinAndAcceptParam(P2PInfoRecorder recorder, boolean offlineEnabled) {
        if (recorder == null) {
            ALog.e(TAG, "toJoinAndAcceptParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error imInfo.requestId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.rtcInfo.channelName)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error rtcInfo.channelName is null.");
            return null;
        }
        // The custom info holds only the global extra and version "1.8.1", with no call id or call
        // type as in toCallExParam.
        String customInfo = P2PCustomInfo.instance()
                .globalExtra(recorder.imInfo.globalExtraCopy)
                .version("1.8.1")
                .toJson();
        // The caller's offlineEnabled flag is passed through here rather than being forced to true
        // as when calling out.
        return new JoinAndAcceptParam.JoinAndAcceptParamBuilder(recorder.imChannelId(), recorder.otherUser.accId, recorder.imInfo.requestId)
                .withNertcChannelName(recorder.rtcInfo.channelName)
                .withSelfUid(recorder.currentUserRtcUid())
                .withOfflineEnable(offlineEnabled)
                .withNertcJoinRoomQueryParamMap(recorder.rtcInfo.requestForChannelInfo)
                .withCustomInfo(customInfo)
                .build();
    }

    /**
     * Builds a plain join request. The RTC channel name is passed on but, unlike
     * toJoinAndAcceptParam, is not checked for emptiness. tokenTTL and requestForChannelInfo are
     * copied unchanged from rtcInfo.
     */
    static JoinParam toJoinParam(P2PInfoRecorder recorder, boolean offlineEnabled) {
        if (recorder == null) {
            ALog.e(TAG, "toJoinParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toJoinParam, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toJoinParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toJoinParam, error imInfo.requestId is null.");
            return null;
        }
        return new JoinParam(recorder.imInfo.channelId,
                recorder.currentUserRtcUid(),
                P2PCustomInfo.instance()
                        .globalExtra(recorder.imInfo.globalExtraCopy)
                        .version("1.8.1")
                        .toJson(),
                offlineEnabled,
                recorder.rtcInfo.channelName,
                recorder.rtcInfo.tokenTTL,
                recorder.rtcInfo.requestForChannelInfo);
    }

    /**
     * Hangup variant: the version is passed as null, and hangupReasonCode is written into the
     * custom info JSON.
     */
    static InviteParamBuilder toInviteParamBuilder(P2PInfoRecorder recorder, boolean offlineEnabled, int hangupReasonCode) {
        ALog.d(TAG, new ParameterMap("toInviteParamBuilder")
                .append("recorder", recorder)
                .append("enableOffline", offlineEnabled)
                .append("reason", hangupReasonCode)
                .toValue());
        return toInviteParamBuilder(recorder, null, offlineEnabled, hangupReasonCode);
    }

    /**
     * Shared by both public overloads. It requires channelId, the other user's accId and
     * requestId, and returns null on the first empty one. version and hangupReasonCode may each be
     * null, depending on which overload called it.
     */
    private static InviteParamBuilder toInviteParamBuilder(P2PInfoRecorder recorder, String version, boolean offlineEnabled, Integer hangupReasonCode) {
        if (recorder == null) {
            ALog.e(TAG, "toInviteParamBuilder, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
            return null;
        }
        return new InviteParamBuilder(recorder.imInfo.channelId, recorder.otherUser.accId, recorder.imInfo.requestId)
                .offlineEnabled(offlineEnabled)
                .customInfo(P2PCustomInfo.instance()
                        .globalExtra(recorder.imInfo.globalExtraCopy)
                        .version(version)
                        .hangupReasonCode(hangupReasonCode)
                        .toJson());
    }

}
