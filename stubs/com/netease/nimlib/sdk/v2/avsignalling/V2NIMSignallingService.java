// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingJoinParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingJoinResult;

public interface V2NIMSignallingService {
    void acceptInvite(V2NIMSignallingAcceptInviteParams params, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    void addSignallingListener(V2NIMSignallingListener listener);

    void call(V2NIMSignallingCallParams params, V2NIMSuccessCallback<V2NIMSignallingCallResult> successCallback, V2NIMFailureCallback failureCallback);

    void callSetup(V2NIMSignallingCallSetupParams params, V2NIMSuccessCallback<V2NIMSignallingCallSetupResult> successCallback, V2NIMFailureCallback failureCallback);

    void cancelInvite(V2NIMSignallingCancelInviteParams params, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    void closeRoom(String channelId, boolean delayEnable, String attachment, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    void createRoom(V2NIMSignallingChannelType channelType, String channelName, String attachment, V2NIMSuccessCallback<V2NIMSignallingChannelInfo> successCallback, V2NIMFailureCallback failureCallback);

    void getRoomInfoByChannelName(String channelName, V2NIMSuccessCallback<V2NIMSignallingRoomInfo> successCallback, V2NIMFailureCallback failureCallback);

    void invite(V2NIMSignallingInviteParams params, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    void joinRoom(V2NIMSignallingJoinParams params, V2NIMSuccessCallback<V2NIMSignallingJoinResult> successCallback, V2NIMFailureCallback failureCallback);

    void leaveRoom(String channelId, boolean delayEnable, String attachment, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    void rejectInvite(V2NIMSignallingRejectInviteParams params, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    void removeSignallingListener(V2NIMSignallingListener listener);

    void sendControl(String channelId, String receiverAccountId, String receiverUuid, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);
}
