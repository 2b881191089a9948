/*
 * Implements the signalling service. Each remote operation checks that the service is available,
 * validates its arguments, creates a transaction, and sends a request through the shared
 * dispatcher. The reply arrives in an anonymous RequestCallback2. On success the callback may cast
 * the reply to its response class to pull out results, then completes the transaction; otherwise
 * it fails the transaction with the reply's code. Close and leave also remove the channel's delay
 * entry from the room manager after success. Listener add and remove go straight to the
 * notification center.
 */
package com.netease.nimlib.v2.signalling.service;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.transaction.DbTransaction;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingService;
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
import com.netease.nimlib.v2.signalling.result.CallResultData;
import com.netease.nimlib.v2.signalling.result.CallSetupResultData;
import com.netease.nimlib.v2.signalling.result.JoinResultData;
import com.netease.nimlib.v2.c.delay.SignallingRoomManager;
import com.netease.nimlib.v2.signalling.request.AcceptInviteRequest;
import com.netease.nimlib.v2.signalling.request.CallRequest;
import com.netease.nimlib.v2.signalling.request.CallSetupRequest;
import com.netease.nimlib.v2.signalling.request.CancelInviteRequest;
import com.netease.nimlib.v2.signalling.request.CloseRoomRequest;
import com.netease.nimlib.v2.signalling.request.CreateRoomRequest;
import com.netease.nimlib.v2.signalling.request.GetRoomInfoRequest;
import com.netease.nimlib.v2.signalling.request.InviteRequest;
import com.netease.nimlib.v2.signalling.request.JoinRoomRequest;
import com.netease.nimlib.v2.signalling.request.LeaveRoomRequest;
import com.netease.nimlib.v2.signalling.request.RejectInviteRequest;
import com.netease.nimlib.v2.signalling.request.SendControlRequest;
import com.netease.nimlib.v2.c.notification.SignallingNotificationCenter;
import com.netease.nimlib.v2.signalling.response.CallResponse;
import com.netease.nimlib.v2.signalling.response.CallSetupResponse;
import com.netease.nimlib.v2.signalling.response.CreateRoomResponse;
import com.netease.nimlib.v2.signalling.response.GetRoomInfoResponse;
import com.netease.nimlib.v2.signalling.response.JoinRoomResponse;
import com.netease.nimlib.v2.service.BaseService;

/**
 * 信令相关服务实现类
 */
public class SignallingServiceImpl extends BaseService implements V2NIMSignallingService {

    /**
     * Accepts an invitation. On success the transaction completes with a null value; on failure it
     * fails with the server's code and the text "acceptInvite failed".
     */
    @Override
    public void acceptInvite(V2NIMSignallingAcceptInviteParams params,
                             V2NIMSuccessCallback<Void> successCallback,
                             V2NIMFailureCallback failureCallback) {
        // When the availability check fails the method returns at once, so no transaction is
        // created and nothing is sent. The same guard comes first in every remote operation below.
        if (!checkAvailable("acceptInvite")) {
            return;
        } else if (params == null || !params.isValid()) {
            Logger2.error("V2NIMSignallingService", "acceptInvite params is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        // The transaction is created before sending because the anonymous callback captures it and
        // must complete or fail it when the reply arrives.
        DbTransaction transaction = createTransaction();

        AcceptInviteRequest request = new AcceptInviteRequest(params);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                // The base callback handling runs first. Only after it returns does this branch
                // pick success or failure.
                super.onResponse(data);
                if (data.isSuccess()) {
                    complete(transaction, null);
                } else {
                    fail(transaction, data.getCode(), "acceptInvite failed");
                }
            }
        });
    }

    /**
     * Registration goes directly to the notification center, with no availability check and no
     * request sent.
     */
    @Override
    public void addSignallingListener(V2NIMSignallingListener listener) {
        SignallingNotificationCenter.addListener(listener);
    }

    /**
     * Starts a call. The result combines three values: the room info from the base parse, the RTC
     * info that CallResponse parses in its own hook, and the integer from field 30.
     */
    @Override
    public void call(V2NIMSignallingCallParams params,
                     V2NIMSuccessCallback<V2NIMSignallingCallResult> successCallback,
                     V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("call")) {
            return;
        } else if (params == null || !params.isValid()) {
            Logger2.error("V2NIMSignallingService", "call params is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        CallRequest request = new CallRequest(params);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    // The cast assumes the reply is a CallResponse. Any other ResponseMessage
                    // subtype arriving here would throw ClassCastException inside the callback.
                    CallResponse response = (CallResponse) data;
                    // getRtcInfo resolves to the CallResponse override, so it returns the copy
                    // parsed in that hook. For a reply without field 30, the result value passed
                    // in is -1.
                    CallResultData result = new CallResultData(response.getRoomInfo(), response.getRtcInfo(), response.getResultValue());
                    complete(transaction, result);
                } else {
                    fail(transaction, data.getCode(), "call failed");
                }
            }
        });
    }

    /**
     * Prepares a call before it starts. Unlike call, the RTC info here is the base class copy,
     * because CallSetupResponse does not override getRtcInfo.
     */
    @Override
    public void callSetup(V2NIMSignallingCallSetupParams params,
                          V2NIMSuccessCallback<V2NIMSignallingCallSetupResult> successCallback,
                          V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("callSetup")) {
            return;
        } else if (params == null || !params.isValid()) {
            Logger2.error("V2NIMSignallingService", "callSetup params is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        CallSetupRequest request = new CallSetupRequest(params);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    // The cast assumes the reply is a CallSetupResponse. Another subtype would
                    // throw ClassCastException.
                    CallSetupResponse response = (CallSetupResponse) data;
                    // If the successful reply had no field 30, the result value here is -1.
                    CallSetupResultData result = new CallSetupResultData(response.getRoomInfo(), response.getRtcInfo(), response.getResultValue());
                    complete(transaction, result);
                } else {
                    fail(transaction, data.getCode(), "callSetup failed");
                }
            }
        });
    }

    /**
     * Cancels an invitation. It follows the same guard, send, and complete-or-fail sequence as
     * acceptInvite, and completes with a null value.
     */
    @Override
    public void cancelInvite(V2NIMSignallingCancelInviteParams params,
                             V2NIMSuccessCallback<Void> successCallback,
                             V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("cancelInvite")) {
            return;
        } else if (params == null || !params.isValid()) {
            Logger2.error("V2NIMSignallingService", "cancelInvite params is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        CancelInviteRequest request = new CancelInviteRequest(params);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    complete(transaction, null);
                } else {
                    fail(transaction, data.getCode(), "cancelInvite failed");
                }
            }
        });
    }

    /**
     * Closes a room by channel id. Only a null or empty channelId is rejected locally; delayEnable
     * and attachment are passed to the request as given.
     */
    @Override
    public void closeRoom(String channelId, boolean delayEnable, String attachment,
                          V2NIMSuccessCallback<Void> successCallback,
                          V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("closeRoom")) {
            return;
        } else if (TextUtils.isEmpty(channelId)) {
            Logger2.error("V2NIMSignallingService", "closeRoom channelId is empty ");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        CloseRoomRequest request = new CloseRoomRequest(channelId, delayEnable, attachment);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    // The channel's delay entry is removed only after the server confirms the
                    // close. On failure the entry is left in place.
                    SignallingRoomManager.getInstance().removeDelay(channelId);
                    Logger2.info("V2NIMSignallingService", "closeRoom success , channel id = " + channelId);
                    complete(transaction, null);
                } else {
                    fail(transaction, data.getCode(), "closeRoom failed");
                }
            }
        });
    }

    /**
     * Creates a room. Only a null channelType is rejected locally, so channelName and attachment
     * may be null or empty when sent. On success the caller receives the channel info read from
     * the reply.
     */
    @Override
    public void createRoom(V2NIMSignallingChannelType channelType, String channelName, String attachment,
                           V2NIMSuccessCallback<V2NIMSignallingChannelInfo> successCallback,
                           V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("createRoom")) {
            return;
        } else if (channelType == null) {
            Logger2.error("V2NIMSignallingService", "createRoom channelType is null ");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        CreateRoomRequest request = new CreateRoomRequest(channelType, channelName, attachment);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    // The cast assumes the reply is a CreateRoomResponse. Any other type would
                    // throw ClassCastException.
                    CreateRoomResponse response = (CreateRoomResponse) data;
                    complete(transaction, response.getChannelInfo());
                } else {
                    fail(transaction, data.getCode(), "createRoom failed");
                }
            }
        });
    }

    /**
     * Looks up a room by name. A null or empty name fails locally; on success the caller gets the
     * room info that the base response class parsed from the reply.
     */
    @Override
    public void getRoomInfoByChannelName(String channelName, V2NIMSuccessCallback<V2NIMSignallingRoomInfo> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("joinRoom")) {
            return;
        } else if (TextUtils.isEmpty(channelName)) {
            Logger2.error("V2NIMSignallingService", "getRoomInfoByChannelName channelName is empty");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        GetRoomInfoRequest request = new GetRoomInfoRequest(channelName);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    // The cast to GetRoomInfoResponse exposes getRoomInfo from the base class. Its
                    // value came from the same decoded properties that the hook logged.
                    GetRoomInfoResponse response = (GetRoomInfoResponse) data;
                    complete(transaction, response.getRoomInfo());
                } else {
                    fail(transaction, data.getCode(), "getRoomInfoByChannelName failed");
                }
            }
        });
    }

    /**
     * Sends an invitation. The transaction completes with a null value on success or fails with
     * the server code otherwise.
     */
    @Override
    public void invite(V2NIMSignallingInviteParams params,
                       V2NIMSuccessCallback<Void> successCallback,
                       V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("invite")) {
            return;
        } else if (params == null || !params.isValid()) {
            Logger2.error("V2NIMSignallingService", "invite params is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        InviteRequest request = new InviteRequest(params);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    complete(transaction, null);
                } else {
                    fail(transaction, data.getCode(), "invite failed");
                }
            }
        });
    }

    /**
     * Joins a room. The result pairs the room info and RTC info, both parsed by the base response
     * class before JoinRoomResponse's hook logs the reply.
     */
    @Override
    public void joinRoom(V2NIMSignallingJoinParams params,
                         V2NIMSuccessCallback<V2NIMSignallingJoinResult> successCallback,
                         V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("joinRoom")) {
            return;
        } else if (params == null || !params.isValid()) {
            Logger2.error("V2NIMSignallingService", "joinRoom params is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        JoinRoomRequest request = new JoinRoomRequest(params);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    // The cast assumes the reply is a JoinRoomResponse. Another subtype would
                    // throw ClassCastException.
                    JoinRoomResponse response = (JoinRoomResponse) data;
                    JoinResultData result = new JoinResultData(response.getRoomInfo(), response.getRtcInfo());
                    complete(transaction, result);
                } else {
                    fail(transaction, data.getCode(), "joinRoom failed");
                }
            }
        });
    }

    /**
     * Leaves a room. Like closeRoom, it checks locally only that channelId is non-empty and passes
     * delayEnable and attachment through unchanged.
     */
    @Override
    public void leaveRoom(String channelId, boolean delayEnable, String attachment,
                          V2NIMSuccessCallback<Void> successCallback,
                          V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("leaveRoom")) {
            return;
        } else if (TextUtils.isEmpty(channelId)) {
            Logger2.error("V2NIMSignallingService", "leaveRoom channelId is empty ");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        LeaveRoomRequest request = new LeaveRoomRequest(channelId, delayEnable, attachment);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    // Done only after a confirmed leave, so a failed leave keeps the channel's
                    // delay entry. channelId is read from the enclosing method's parameter.
                    SignallingRoomManager.getInstance().removeDelay(channelId);
                    Logger2.info("V2NIMSignallingService", "leaveRoom success , channel id = " + channelId);
                    complete(transaction, null);
                } else {
                    fail(transaction, data.getCode(), "leaveRoom failed");
                }
            }
        });
    }

    /**
     * Rejects an invitation. A valid params object is required locally, and the transaction
     * completes with a null value on success.
     */
    @Override
    public void rejectInvite(V2NIMSignallingRejectInviteParams params,
                             V2NIMSuccessCallback<Void> successCallback,
                             V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("rejectInvite")) {
            return;
        } else if (params == null || !params.isValid()) {
            Logger2.error("V2NIMSignallingService", "rejectInvite params is null or invalid");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        RejectInviteRequest request = new RejectInviteRequest(params);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                if (data.isSuccess()) {
                    complete(transaction, null);
                } else {
                    fail(transaction, data.getCode(), "rejectInvite failed");
                }
            }
        });
    }

    /**
     * Unregistration goes straight to the notification center, with no availability check and no
     * request.
     */
    @Override
    public void removeSignallingListener(V2NIMSignallingListener listener) {
        SignallingNotificationCenter.removeListener(listener);
    }

    /**
     * Sends a control command on a channel. Only channelId is checked, so receiverAccountId and
     * receiverUuid may be null or empty when passed to the request.
     */
    @Override
    public void sendControl(String channelId, String receiverAccountId, String receiverUuid,
                            V2NIMSuccessCallback<Void> successCallback,
                            V2NIMFailureCallback failureCallback) {
        if (!checkAvailable("sendControl")) {
            return;
        } else if (TextUtils.isEmpty(channelId)) {
            Logger2.error("V2NIMSignallingService", "sendControl channelId is empty");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        DbTransaction transaction = createTransaction();

        SendControlRequest request = new SendControlRequest(channelId, receiverAccountId, receiverUuid);

        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage data) {
                super.onResponse(data);
                // Success depends only on the reply code, since SendControlResponse keeps no data;
                // the transaction completes with a null value.
                if (data.isSuccess()) {
                    complete(transaction, null);
                } else {
                    fail(transaction, data.getCode(), "sendControl failed");
                }
            }
        });
    }
}
