// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;

/**
 * Call signalling (channels, invitations). Signalling needs the IM server to reach the other
 * party; the stand-in has none, so every call fails with RES_EXCEPTION.
 */
public class SignallingService {

    /**
     * The returned future has already failed, so a callback runs at once, inside setCallback; in
     * the SDK the outcome comes later from the server.
     */
    public InvocationFuture<CallExResult> callEx(CallExParam param) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> invite(InviteParamBuilder builder) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> acceptInvite(InviteParamBuilder builder) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> rejectInvite(InviteParamBuilder builder) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> cancelInvite(InviteParamBuilder builder) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<JoinAndAcceptResult> joinAndAccept(JoinAndAcceptParam param) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String extension) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo, boolean offlineEnabled,
            String channelName, long tokenTtl, String requestForChannelInfo) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> sendControl(String channelId, String account, String controlData) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
    }
}
