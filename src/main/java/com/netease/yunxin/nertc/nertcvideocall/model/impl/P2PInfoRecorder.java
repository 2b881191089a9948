/*
 * Holds the mutable record of one one-to-one call: both users' account ids and RTC uids, the IM
 * signalling channel, the RTC channel and token, call options, and which call-state object is
 * current. The four state objects are built once, each given this recorder, and currentState
 * always points at one of them; canOperate asks the current state for an error code. reset clears
 * per-call data and, unless the state is locked, releases the current state; destroy also clears
 * the current user and config. cloneNew copies every field into a fresh recorder.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallOutState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.DialogState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.IdleState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.InvitedState;

import java.util.List;

/**
 * Records the state and info of a 1v1 call.
 * Public methods that read and modify member variables use synchronized.
 */
public final class P2PInfoRecorder {
    private static final String TAG = "P2PInfoRecorder";
    /**
     * Thirty seconds in milliseconds (30 * 1000 = 30000), used both as ConfigInfo's initial
     * timeout and as the value its reset restores.
     */
    private static final long DEFAULT_TIME_OUT = 30 * 1000L;
    /**
     * Field initializers run in textual order, so these state objects exist before currentState is
     * set to idleState below.
     */
    private final IdleState idleState = new IdleState(this);
    private final CallOutState calloutState = new CallOutState(this);
    private final InvitedState invitedState = new InvitedState(this);
    private final DialogState dialogState = new DialogState(this);
    public final String version = "1.8.1";
    /**
     * While true, reset leaves currentState untouched and does not release it. lockCurrentState
     * sets it, unlockCurrentState clears it, and cloneNew carries it over.
     */
    private volatile boolean lockedState = false;

    /**
     * Filled from signalling member lists by batchUpdateRtcUid and queried in both directions by
     * getAccId and getRtcUid.
     */
    final AccId2RtcUidMap memberInfoMap = new AccId2RtcUidMap();
    final UserInfo otherUser = new UserInfo();
    final UserInfo currentUser = new UserInfo();
    final ConfigInfo configInfo = new ConfigInfo();
    final RtcInfo rtcInfo = new RtcInfo();
    final IMInfo imInfo = new IMInfo();

    String appKey;
    String callId;
    boolean isCaller;
    /**
     * A new recorder starts idle; setCurrentState, lockCurrentState and unlockCurrentState replace
     * it.
     */
    CallState currentState = idleState;

    public P2PInfoRecorder() {
    }

    /**
     * Unlike reset, this also wipes the local user's identity and the call options, so neither
     * survives into a later call. appKey is kept.
     */
    void destroy() {
        reset();
        currentUser.reset();
        configInfo.reset();
    }

    /**
     * Clears only per-call data; appKey, currentUser and configInfo survive, so the same local
     * user and options apply to the next call.
     */
    void reset() {
        ALog.d(TAG, "reset");

        memberInfoMap.clear();
        callId = null;
        isCaller = false;
        rtcInfo.reset();
        imInfo.reset();
        otherUser.reset();

        // A state fixed by lockCurrentState is kept as is; otherwise the current state's release
        // runs after the data above is already cleared.
        if (!lockedState) {
            currentState.release();
        }
    }

    /**
     * Each nested info object is copied field by field, so the copy's holders are distinct while
     * the objects they reference, such as fullInfo, are shared.
     */
    P2PInfoRecorder cloneNew() {
        P2PInfoRecorder newRecorder = new P2PInfoRecorder();

        newRecorder.appKey = appKey;
        newRecorder.callId = callId;
        newRecorder.isCaller = isCaller;
        // The copy points at the original's state object, which was built with the original
        // recorder, not at the copy's own freshly built states.
        newRecorder.currentState = currentState;

        newRecorder.rtcInfo.updateForNew(rtcInfo);
        newRecorder.imInfo.updateForNew(imInfo);
        newRecorder.configInfo.updateForNew(configInfo);
        newRecorder.otherUser.updateForNew(otherUser);
        newRecorder.currentUser.updateForNew(currentUser);
        newRecorder.lockedState = lockedState;

        newRecorder.memberInfoMap.updateForNew(memberInfoMap);
        return newRecorder;
    }

    ChannelType channelType() {
        return imInfo.channelType;
    }

    /**
     * Returns whatever code the current state gives for this operation; what the codes mean is set
     * by the state classes.
     */
    int canOperate(int operate) {
        return currentState.errorCode(operate);
    }

    public String currentUserAccId() {
        return currentUser.accId;
    }

    public long currentUserRtcUid() {
        return currentUser.rtcUid;
    }

    /**
     * The create flag is passed straight to the map, which decides what happens when no mapping
     * exists.
     */
    String getAccId(long rtcUid, boolean create) {
        return memberInfoMap.getAccId(rtcUid, create);
    }

    long getRtcUid(String accId, boolean create) {
        return memberInfoMap.getRtcUid(accId, create);
    }

    String imChannelId() {
        return imInfo.channelId;
    }

    /**
     * A null list is a no-op and null entries are skipped. Every member is recorded in the map,
     * then copied to whichever user has the same account id. Example: members A with uid 11 and B
     * with uid 22, current user A and other user B, give currentUser.rtcUid 11 and
     * otherUser.rtcUid 22.
     */
    void batchUpdateRtcUid(final List<MemberInfo> list) {
        if (list == null) {
            return;
        }
        for (MemberInfo info : list) {
            if (info == null) {
                continue;
            }
            String accId = info.getAccountId();
            memberInfoMap.record(accId, info.getUid());
            // TextUtils.equals treats two nulls as equal, so a member with no account id matches
            // the current user while its accId is null too. If both users share an id, only the
            // current user is updated.
            if (TextUtils.equals(accId, currentUser.accId)) {
                currentUser.rtcUid = info.getUid();
            } else if (TextUtils.equals(accId, otherUser.accId)) {
                otherUser.rtcUid = info.getUid();
            }
        }
    }

    /**
     * RTC channel info
     */
    static class RtcInfo {
        String channelName;
        long channelId;
        String token;
        long tokenTTL;

        String requestForChannelInfo;
        String responseForChannelInfo;

        /**
         * Private, but the enclosing recorder can still call it; only reset and destroy do so.
         */
        private void reset() {
            channelId = 0L;
            channelName = null;
            token = null;
            tokenTTL = 0;

            requestForChannelInfo = null;
            responseForChannelInfo = null;
        }

        /**
         * Copies all six fields from the given info; strings are shared references.
         */
        void updateForNew(RtcInfo oldInfo) {
            channelName = oldInfo.channelName;
            channelId = oldInfo.channelId;
            token = oldInfo.token;
            tokenTTL = oldInfo.tokenTTL;

            requestForChannelInfo = oldInfo.requestForChannelInfo;
            responseForChannelInfo = oldInfo.responseForChannelInfo;
        }

        @Override
        public String toString() {
            return "RtcInfo{"
                    + "channelName='"
                    + channelName
                    + '\''
                    + ", channelId='"
                    + channelId
                    + '\''
                    + ", token='"
                    + token
                    + '\''
                    + ", tokenTTL="
                    + tokenTTL
                    + ", requestForChannelInfo='"
                    + requestForChannelInfo
                    + '\''
                    + ", responseForChannelInfo='"
                    + responseForChannelInfo
                    + '\''
                    + '}';
        }
    }

    /**
     * IM signalling channel info
     */
    static class IMInfo {
        String channelId; // im channel id
        String requestId;
        String globalExtraCopy = null;
        ChannelType channelType;
        ChannelFullInfo fullInfo;

        /**
         * Clears everything, including fullInfo, so channelType() returns null after a reset.
         */
        private void reset() {
            channelId = null;
            requestId = null;
            globalExtraCopy = null;
            channelType = null;
            fullInfo = null;
        }

        /**
         * fullInfo is assigned by reference, so the new and old records point at the same
         * ChannelFullInfo.
         */
        void updateForNew(IMInfo oldInfo) {
            channelId = oldInfo.channelId;
            requestId = oldInfo.requestId;
            globalExtraCopy = oldInfo.globalExtraCopy;
            channelType = oldInfo.channelType;
            fullInfo = oldInfo.fullInfo;
        }

        @Override
        public String toString() {
            return "IMInfo{"
                    + "channelId='"
                    + channelId
                    + '\''
                    + ", requestId='"
                    + requestId
                    + '\''
                    + ", globalExtraCopy='"
                    + globalExtraCopy
                    + '\''
                    + ", channelType="
                    + channelType
                    + ", fullInfo="
                    + fullInfo
                    + '}';
        }
    }

    /**
     * users info in 1v1 call
     */
    static class UserInfo {
        String accId;
        /**
         * 0 is both the initial and the post-reset value, set to a real uid once batchUpdateRtcUid
         * sees this account.
         */
        long rtcUid = 0L;

        private void reset() {
            accId = null;
            rtcUid = 0L;
        }

        /**
         * Copies both identifiers so the clone refers to the same participant.
         */
        void updateForNew(UserInfo oldInfo) {
            rtcUid = oldInfo.rtcUid;
            accId = oldInfo.accId;
        }

        @Override
        public String toString() {
            return "UserInfo{" + "accId='" + accId + '\'' + ", rtcUid=" + rtcUid + '}';
        }
    }

    /**
     * config info in 1v1 call
     */
    static class ConfigInfo {
        /**
         * Reset by destroy only, so these options carry across calls that are merely reset.
         */
        boolean audio2Video = false; // default audio2Video false
        boolean video2Audio = false; // default video2Audio false
        boolean enableAutoJoinWhenCalled = false; // should join channel when called
        long timeout = DEFAULT_TIME_OUT; // calling time out

        /**
         * Restores exactly the initial field values, timeout included.
         */
        private void reset() {
            audio2Video = false;
            video2Audio = false;
            enableAutoJoinWhenCalled = false; // should join channel when called
            timeout = DEFAULT_TIME_OUT;
        }

        /**
         * Copies all four options, so a cloned recorder keeps the same timeout and switch flags.
         */
        void updateForNew(ConfigInfo oldInfo) {
            audio2Video = oldInfo.audio2Video;
            video2Audio = oldInfo.video2Audio;
            enableAutoJoinWhenCalled = oldInfo.enableAutoJoinWhenCalled;
            timeout = oldInfo.timeout;
        }

        @Override
        public String toString() {
            return "ConfigInfo{"
                    + "audio2Video="
                    + audio2Video
                    + ", video2Audio="
                    + video2Audio
                    + ", enableAutoJoinWhenCalled="
                    + enableAutoJoinWhenCalled
                    + ", timeout="
                    + timeout
                    + '}';
        }
    }

    public String getCallId() {
        return callId;
    }

    public CallOutState getCallOutState() {
        return calloutState;
    }

    public IdleState getIdleState() {
        return idleState;
    }

    public InvitedState getInvitedState() {
        return invitedState;
    }

    public CallState getCurrentState() {
        return currentState;
    }

    public DialogState getDialogState() {
        return dialogState;
    }

    /**
     * Not synchronized and ignores lockedState, so it replaces the state even while locked; only
     * reset consults the lock.
     */
    public void setCurrentState(CallState state) {
        ALog.dApi(TAG, new ParameterMap("setCurrentState").append("currentState", state.getStatus()));
        currentState = state;
    }

    /**
     * Sets the flag and the state together, so reset will not release this state until
     * unlockCurrentState runs.
     */
    public synchronized void lockCurrentState(CallState state) {
        ALog.dApi(TAG, new ParameterMap("lockCurrentState").append("state", state.getStatus()));
        lockedState = true;
        currentState = state;
    }

    /**
     * Clears the lock and installs the given state, after which reset releases the current state
     * again.
     */
    public synchronized void unlockCurrentState(CallState state) {
        ALog.dApi(TAG, new ParameterMap("unlockCurrentState").append("state", state.getStatus()));
        lockedState = false;
        currentState = state;
    }

    /**
     * Reads the token held in rtcInfo, which is null after reset.
     */
    public String getRtcToken() {
        return rtcInfo.token;
    }

    /**
     * Builds a single string from every field, delegating to the nested classes' own toString
     * methods.
     */
    @Override
    public String toString() {
        return "P2PInfoRecorder{"
                + ", idleState="
                + idleState
                + ", calloutState="
                + calloutState
                + ", invitedState="
                + invitedState
                + ", dialogState="
                + dialogState
                + ", version='"
                + version
                + '\''
                + ", lockedState="
                + lockedState
                + ", memberInfoMap="
                + memberInfoMap
                + ", otherUser="
                + otherUser
                + ", currentUser="
                + currentUser
                + ", configInfo="
                + configInfo
                + ", rtcInfo="
                + rtcInfo
                + ", imInfo="
                + imInfo
                + ", appKey='"
                + appKey
                + '\''
                + ", callId='"
                + callId
                + '\''
                + ", isCaller="
                + isCaller
                + ", currentState="
                + currentState
                + '}';
    }
}
