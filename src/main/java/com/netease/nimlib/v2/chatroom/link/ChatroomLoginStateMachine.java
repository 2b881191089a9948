/*
 * Drives entering and leaving one chatroom on top of the shared login state machine. An enter
 * becomes a base login, and the base calls back into requestLogin and doConnect. These pick the
 * next link address from a per-session address fetcher, fetching a room token or provider
 * addresses first when none is ready, and open the link; sendLogin then builds the enter request
 * from the auth type's token and extension. The state hooks turn transitions into chatroom status,
 * entered, exited and kicked events, record entry and link reports, and settle the caller's
 * callbacks by clearing both after the first post. The fetcher is created on the first accepted
 * login and shut down in destroy.
 */
package com.netease.nimlib.v2.chatroom.link;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.chatroom.ClientInfoProvider;
import com.netease.nimlib.chatroom.RoomLinkManager;
import com.netease.nimlib.chatroom.request.EnterChatroomRequest;
import com.netease.nimlib.chatroom.request.ExitChatroomRequest;
import com.netease.nimlib.chatroom.response.EnterRoomResponse;
import com.netease.nimlib.chatroom.response.KickNotification;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.monitor.LoginMonitor;
import com.netease.nimlib.net.trace.TraceRouteManager;
import com.netease.nimlib.network.NetworkPreparer;
import com.netease.nimlib.network.NetworkUtil;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.report.model.enums.ReportSource;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomKickedReason;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomLoginOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;
import com.netease.nimlib.thread.CallbackExecutor;
import com.netease.nimlib.v2.chatroom.ChatroomCore;
import com.netease.nimlib.v2.chatroom.cache.ChatroomInfoCache;
import com.netease.nimlib.v2.chatroom.model.ChatroomEnterResultImpl;
import com.netease.nimlib.v2.chatroom.model.ChatroomKickedInfoImpl;
import com.netease.nimlib.v2.chatroom.listener.ChatroomListenerRegistry;
import com.netease.nimlib.v2.error.V2NIMErrorImpl;
import com.netease.nimlib.v2.login.BaseLoginState;
import com.netease.nimlib.v2.login.LoginInfo;
import com.netease.nimlib.v2.base.login.LoginContext;
import com.netease.nimlib.v2.login.machine.event.LoginEvent;
import com.netease.nimlib.v2.login.machine.event.logout.DisconnectEvent;
import com.netease.nimlib.v2.login.machine.event.logout.KickedOutEvent;
import com.netease.nimlib.v2.login.machine.event.logout.LoggedOutEvent;
import com.netease.nimlib.v2.login.machine.state.ConnectingState;
import com.netease.nimlib.v2.login.state.LoggedInState;
import com.netease.nimlib.v2.login.machine.state.LoggedOutState;
import com.netease.nimlib.v2.login.state.LoggingInState;
import com.netease.nimlib.v2.login.state.LoginState;
import com.netease.nimlib.v2.login.machine.state.WaitingState;
import com.netease.nimlib.v2.login.util.ConnectErrorUtil;

/**
 * 聊天室登录状态机
 */
public class ChatroomLoginStateMachine extends LoginContext<LoginInfo2> {

    private static final String TAG = "V2ChatroomLoginStateMachine";

    /**
     * Core of this chatroom instance: requests are queued on it, failEnter hands it synthesized
     * enter responses, and its client id keys every listener notification and the info cache.
     */
    private final ChatroomCore engine;

    /**
     * Last enter response seen on entering LoggedIn; updateStatus sets it back to null on any
     * status change that isn't user-initiated.
     */
    private EnterRoomResponse loginResponse;

    /**
     * Source of link addresses for the room; null until preprocessLoginEvent accepts a first login
     * that has login info. While it is null, doConnect has no address source and reports an
     * internal error.
     */
    @Nullable
    private RoomLinkAddressFetcher roomLinkLbs;

    public ChatroomLoginStateMachine(Context context, ChatroomCore engine, LoginContext.Callback<LoginInfo2> callback) {
        super(context, callback);
        this.engine = engine;
    }

    public EnterRoomResponse getLoginResponse() {
        return loginResponse;
    }

    /**
     * With a fetcher, retries are capped at the address count minus one; for example 3 addresses
     * allow 2 retries, so 3 attempts in all. Without a fetcher the base limit applies.
     */
    @Override
    protected int getMaxRetryCount() {
        return roomLinkLbs != null ? roomLinkLbs.getAddressCount() - 1 : super.getMaxRetryCount();
    }

    /**
     * The info must be a LoginInfo2; any other type makes the cast throw ClassCastException. The
     * same holds for each override below that casts.
     */
    @Override
    public void login(LoginInfo loginInfo) {
        enter((LoginInfo2) loginInfo);
    }

    /**
     * Only the base connecting flag is reset; the login info itself is not touched.
     */
    @Override
    protected void resetLogin(LoginInfo loginInfo) {
        clearConnecting((LoginInfo2) loginInfo);
    }

    /**
     * Marks the login as user-initiated by passing true, followed by two false flags, to the base
     * startLogin.
     */
    public void enter(LoginInfo2 loginInfo) {
        startLogin(loginInfo, true, false, false);
    }

    /**
     * Base teardown runs first; the fetcher is shut down only if one was ever created.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (roomLinkLbs != null) {
            roomLinkLbs.shutdown();
        }
    }

    @Override
    public void doLogout() {
        // With no login info there is no room to leave, so no exit request is sent and the cache
        // is not touched.
        if (getLoginInfo() == null) {
            NimLog.d(TAG, "doLogout skip, loginInfo is null");
            return;
        }

        // Cached room info is dropped before the exit request is queued, so readers of the cache
        // stop seeing the room while the exit is still in flight.
        ChatroomInfoCache.getInstance().remove(engine.getClientId());

        ImRequest request = new ExitChatroomRequest();
        request.getPacket().setClientInfo(ClientInfoProvider.getClientInfo());
        engine.addRequest(request);
    }

    @Override
    protected Object getOwner() {
        return engine;
    }

    /**
     * Delegates to handleLoginWhenLoggedIn; a true result means the repeated login was answered
     * from the existing enter result.
     */
    @Override
    protected boolean preprocessLoggedIn(LoggedInState state, LoginInfo loginInfo) {
        return handleLoginWhenLoggedIn(state, (LoginInfo2) loginInfo);
    }

    /**
     * The fromUser flag is passed on as the heartbeat argument, which sendEnterRequest forwards
     * only to the login property.
     */
    @Override
    public void sendLogin(LoginInfo loginInfo, boolean fromUser) {
        sendEnterRequest((LoginInfo2) loginInfo, fromUser);
    }

    /**
     * Synchronized, like doConnect. After the base update, a change that isn't user-initiated
     * clears the cached response, so getLoginResponse returns null until LoggedIn is entered
     * again.
     */
    @Override
    protected synchronized void updateStatus(boolean fromUser, boolean loggedIn, Integer afterState) {
        super.updateStatus(fromUser, loggedIn, afterState);
        if (!fromUser) {
            loginResponse = null;
        }
    }

    @Override
    public BaseLoginState createLoginState(BaseLoginState.Params args) {
        return new ChatroomLoginState(args);
    }

    /**
     * 已处于登录状态时再次收到登录请求的处理
     *
     * @param state     当前的已登录状态
     * @param loginInfo 与当前处理的登录请求相关的参数
     */
    protected boolean handleLoginWhenLoggedIn(LoggedInState<LoginInfo2> state, LoginInfo2 loginInfo) {
        NimLog.d(TAG, String.format("preprocessLoginEvent V2LoginStateLoggedIn: %s %s", getLoginInfo(), loginInfo));
        // Answers the new request from the enter result already held by the state, without
        // connecting again. Only the new request's own success callback is used; the callbacks
        // stored in the current login info stay as they are. Any other response type is logged and
        // returns false.
        if (state.getResponse() instanceof EnterRoomResponse) {
            // 已经进入房间，直接用已有结果回调本次请求
            if (loginInfo.getSuccessCallback() != null) {
                notifySuccess(loginInfo.getSuccessCallback(), ((EnterRoomResponse) state.getResponse()).getEnterResult());
            }
        } else {
            NimLog.e(TAG, "onLoginCalledWhenLoggedIn but getLoginResponse: " + state.getResponse());
            return false;
        }
        return true;
    }

    /**
     * The base decides whether this is a login operation. The fetcher is built only while the
     * field is null, so later logins reuse the one from the first accepted login, together with
     * its login info.
     */
    @Override
    protected boolean preprocessLoginEvent(LoginEvent.LoginRequest request) {
        boolean loginOperation = super.preprocessLoginEvent(request);
        if (loginOperation && this.roomLinkLbs == null) {
            LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
            if (loginInfo == null) {
                NimLog.e(TAG, "preprocessLoginEvent true but loginInfo == null");
            } else {
                // 只有初次请求登录 才需要创建
                this.roomLinkLbs = new RoomLinkAddressFetcher(loginInfo);
            }
        }

        // Only a new request that is not a retry rewinds the address list; retries keep their
        // place in the walk.
        if (request.isNewLogin() && !request.isRetry()) {
            // 新发起且不是重试的登录请求，重置地址
            if (roomLinkLbs != null) {
                roomLinkLbs.resetAddresses();
            }
        }
        return loginOperation;
    }

    /**
     * Resets the base connecting flag; the parameter is not read.
     */
    protected void clearConnecting(LoginInfo2 v2LoginInfo) {
        connecting = false;
    }

    /**
     * 按鉴权方式取得 token 和登录扩展，发送进入聊天室请求
     *
     * @param loginInfo 登录参数
     */
    public void sendEnterRequest(LoginInfo2 loginInfo, boolean heartbeat) {
        // Every early return goes through failEnter, so a bad parameter or provider failure
        // surfaces as a failed enter response rather than an exception, and nothing is sent.
        V2NIMChatroomEnterParams enterParams = loginInfo.getEnterParams();
        V2NIMChatroomLoginOption loginOption = enterParams.getLoginOption();
        V2NIMLoginAuthType authType = enterParams.getLoginOption().getAuthType();
        String token = null;
        String loginExt = null;
        switch (authType) {
            // A missing provider fails as an invalid parameter. A thrown exception and a null
            // token each fail as callback-failed. The extension provider is optional here, and its
            // null result is kept as null.
            case V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN:
                if (loginOption.getTokenProvider() == null) {
                    failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getTokenProvider is null: " + loginInfo);
                    return;
                }

                try {
                    // Dynamic tokens are requested with the room id first and the account second.
                    // The third-party branch below passes them in the same order.
                    token = loginOption.getTokenProvider().getToken(loginInfo.getRoomId(), loginInfo.getAccount());
                } catch (Exception e) {
                    NimLog.e(TAG, "getToken", e);
                    failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), "getToken exception: " + e);
                    return;
                }

                if (token == null) {
                    failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), "getToken is null: " + loginInfo);
                    return;
                }

                if (loginOption.getLoginExtensionProvider() != null) {
                    // The extension provider takes the account first and the room id second, the
                    // reverse of the token provider's argument order.
                    loginExt = loginOption.getLoginExtensionProvider().getLoginExtension(loginInfo.getAccount(), loginInfo.getRoomId());
                }
                break;
            // Both providers are optional here, but a provider that is present must return
            // non-null or entry fails as callback-failed.
            case V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY:
                if (loginOption.getTokenProvider() != null) {
                    try {
                        token = loginOption.getTokenProvider().getToken(loginInfo.getRoomId(), loginInfo.getAccount());
                    } catch (Exception e) {
                        NimLog.e(TAG, "getToken", e);
                        failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), "getToken exception: " + e);
                        return;
                    }

                    if (token == null) {
                        failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), "getToken is null: " + loginInfo);
                        return;
                    }
                }

                if (loginOption.getLoginExtensionProvider() != null) {
                    loginExt = loginOption.getLoginExtensionProvider().getLoginExtension(loginInfo.getAccount(), loginInfo.getRoomId());
                    if (loginExt == null) {
                        failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), "getLoginExtension is null: " + loginInfo);
                        return;
                    }
                }

                // With no extension provider, third-party entry sends an empty extension rather
                // than null.
                if (loginExt == null) {
                    loginExt = "";
                }
                break;
            // The token comes straight from the enter params and may be null. The extension
            // provider's result is used as returned, null included.
            case V2NIM_LOGIN_AUTH_TYPE_DEFAULT:
                token = enterParams.getToken(); // 从enterparam里面去获取token
                if (loginOption.getLoginExtensionProvider() != null) {
                    loginExt = loginOption.getLoginExtensionProvider().getLoginExtension(loginInfo.getAccount(), loginInfo.getRoomId());
                }
                break;
            // Any other auth type fails as an invalid parameter. A null auth type would throw
            // NullPointerException at the switch before reaching this branch.
            default:
                failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "loginAuthType is invalid: " + loginInfo);
                return;
        }

        // Only the default and third-party paths can reach this point with a null token, and it is
        // sent as an empty string. The extension gets no such fallback outside the third-party
        // path.
        if (token == null) {
            token = "";
        }

        // 上报登录进入聊天室
        ReportManager.getInstance().recordEnterRequest(loginInfo.getRoomId());

        // Both properties are built from the same token and extension. Only the login property
        // receives the heartbeat flag.
        EnterChatroomRequest request = new EnterChatroomRequest(
                LoginRequestFactory.createLoginProperty(heartbeat, loginInfo, token, loginExt),
                LoginRequestFactory.createEnterProperty(loginInfo, token, loginExt)
        );
        request.setImmediate(true);
        engine.addRequest(request);
    }

    @Override
    public boolean isMainLink() {
        // Marks this machine as a chatroom link rather than the main link.
        return false;
    }

    @Override
    public int getReconnectLimit() {
        return -1;
    }

    /**
     * Left empty; all chatroom notifications come from the per-state enter hooks and logout hooks
     * below.
     */
    @Override
    protected void onStateChanged(@NonNull LoginState from, @NonNull LoginState to, @NonNull LoginEvent event) {
    }

    /**
     * Base handling runs first, then listeners get CONNECTING with no error.
     */
    @Override
    public void onEnterConnecting(LoginState from, LoginEvent event, ConnectingState state) {
        super.onEnterConnecting(from, event, state);
        ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_CONNECTING, null);
    }

    @Override
    public void onEnterLoggedIn(LoginState from, LoginEvent event, LoggedInState state) {
        // Only an EnterRoomResponse is processed; LoginMonitor is marked logged in whatever the
        // response type.
        super.onEnterLoggedIn(from, event, state);
        if (state.getResponse() instanceof EnterRoomResponse) {
            EnterRoomResponse response = (EnterRoomResponse) state.getResponse();
            loginResponse = response;
            ChatroomEnterResultImpl enterResult = response.getEnterResult();
            // The entered event fires only for a user-initiated, non-retry login, so reconnects
            // and retries do not repeat it. ENTERED status is sent on every entry.
            if (state.isFromUser() && !state.isRetry()) {
                ChatroomListenerRegistry.notifyEntered(engine.getClientId());
            }
            ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_ENTERED, null);
            // The success is recorded both as a link result and as the end of the enter report,
            // each keyed by the room id from the enter result.
            ReportManager.getInstance().recordLinkResult(enterResult.getChatroom().getRoomId(),
                    V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode(), state.getDuration(), "", true);
            ReportManager.getInstance().finishEnterReport(enterResult.getChatroom().getRoomId(),
                    V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode());
            Property property = response.getProperty();
            // A response without a property leaves the info cache as it is.
            if (property != null) {
                ChatroomInfoCache.getInstance().put(engine, property);
            }
            // Settles the caller's callback last, after listeners and reports have been updated.
            callbackSuccess(enterResult);
        }
        LoginMonitor.setLoggedIn(true);
    }

    @Override
    public void onEnterLoggingIn(LoginState from, LoginEvent event, LoggingInState state) {
        super.onEnterLoggingIn(from, event, state);
        // Both statuses are sent back to back, CONNECTED first and then ENTERING.
        ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_CONNECTED, null);
        ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_ENTERING, null);
    }

    @Override
    public void onEnterLoggedOut(LoginState from, LoginEvent event, LoggedOutState state) {
        // Adds nothing to the base handling.
        super.onEnterLoggedOut(from, event, state);
    }

    @Override
    public void onEnterWaiting(LoginState from, LoginEvent event, WaitingState state) {
        // Listeners get WAITING with no error after base handling.
        super.onEnterWaiting(from, event, state);
        ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_WAITING, null);
    }

    @Override
    protected void onKickedOut(KickedOutEvent event) {
        super.onKickedOut(event);
        // Only kicks carrying a KickNotification reach listeners. The raw reason maps to the
        // kicked-reason enum, the kicked event carries the notification's extension, and EXITED
        // status follows. Any other event data gets only the base handling.
        if (event.getData() instanceof KickNotification) {
            KickNotification notification = (KickNotification) event.getData();
            V2NIMChatroomKickedReason reason = V2NIMChatroomKickedReason.typeOfValue(notification.getReason());
            ChatroomListenerRegistry.notifyKicked(engine.getClientId(), new ChatroomKickedInfoImpl(reason, notification.getExtension()));
            ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_EXITED, null);
        }
    }

    /**
     * Runs the callback on the callback executor. Unlike callbackSuccess, it clears no stored
     * callbacks.
     */
    private void notifySuccess(V2NIMSuccessCallback<V2NIMChatroomEnterResult> successCallback, V2NIMChatroomEnterResult result) {
        if (successCallback == null) {
            return;
        }
        CallbackExecutor.post(new Runnable() {
            @Override
            public void run() {
                successCallback.onSuccess(result);
            }
        });
    }

    private void callbackSuccess(V2NIMChatroomEnterResult result) {
        // The login info is captured now, on the calling thread; the callbacks are read and
        // cleared later, on the executor.
        LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
        if (loginInfo == null) {
            NimLog.d(TAG, "callbackSuccess skip, loginInfo is null");
            return;
        }
        CallbackExecutor.post(new Runnable() {
            @Override
            public void run() {
                // The success callback runs only while both callbacks are still set. Both are then
                // cleared in any case, so a later post for the same login info finds them null and
                // delivers nothing.
                if (loginInfo.getSuccessCallback() != null && loginInfo.getFailureCallback() != null) {
                    loginInfo.getSuccessCallback().onSuccess(result);
                }
                loginInfo.setSuccessCallback((V2NIMSuccessCallback) null);
                loginInfo.setFailureCallback((V2NIMFailureCallback) null);
            }
        });
    }

    /**
     * Uses the same settle-once pattern as callbackSuccess, but calls the failure callback. A null
     * error, which toError can return, is passed through unchanged.
     */
    private void callbackFailure(V2NIMError error) {
        LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
        if (loginInfo == null) {
            NimLog.d(TAG, "callbackSuccess skip, loginInfo is null");
            return;
        }
        CallbackExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (loginInfo.getSuccessCallback() != null && loginInfo.getFailureCallback() != null) {
                    loginInfo.getFailureCallback().onFailure(error);
                }
                loginInfo.setSuccessCallback((V2NIMSuccessCallback) null);
                loginInfo.setFailureCallback((V2NIMFailureCallback) null);
            }
        });
    }

    /**
     * The cancellation is posted before base handling runs. Then listeners get an exited event
     * with no error, followed by EXITED status.
     */
    @Override
    protected void onEnterLoggedOutByLogout(LoggedOutState state) {
        // 还有未回调的登录请求时，以取消结束
        if (isLoginApiInvoked()) {
            callbackFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode()));
        }
        super.onEnterLoggedOutByLogout(state);

        ChatroomListenerRegistry.notifyExited(engine.getClientId(), (V2NIMError) null);
        ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_EXITED, null);
    }

    @Override
    protected void onEnterLoggedOutByLoginFailed(LoggedOutState state, @NonNull LoggedOutEvent event) {
        // Records only the link attempt, with the server's result code; the enter report is not
        // finished here.
        super.onEnterLoggedOutByLoginFailed(state, event);
        LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
        if (loginInfo != null) {
            ReportManager.getInstance().recordLinkResult(loginInfo.getRoomId(), event.getResponse().getResCode(),
                    event.getDuration(), event.toString(), true);
        }
    }

    @Override
    protected void onEnterLoggedOutByDisconnect(LoginState from, LoggedOutState state, @NonNull DisconnectEvent event) {
        super.onEnterLoggedOutByDisconnect(from, state, event);
        // The error may be null for a disconnect reason that toError doesn't recognise; listeners
        // then get DISCONNECTED status with no error.
        V2NIMErrorImpl error = toError(from, event.getReason());
        ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_DISCONNECTED, error);
        LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
        if (loginInfo != null) {
            String roomId = loginInfo.getRoomId();
            // The link result falls back to the DISCONNECTED code with a fixed description when no
            // error could be derived.
            if (error != null) {
                ReportManager.getInstance().recordLinkResult(roomId, error.getCode(), event.getDuration(), error.toString(), true);
            } else {
                ReportManager.getInstance().recordLinkResult(roomId, V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(),
                        event.getDuration(), "can not get error", true);
            }
            boolean networkConnected = NetworkUtil.isNetworkConnected(context);
            NimLog.d(TAG, String.format("on connection broken, network connected %s", networkConnected));
            // Traceroute runs only when the device still has a network and the experiment flag is
            // on. A throwable reason traces as a connect error, a timeout as a timeout, and any
            // other reason traces nothing.
            if (networkConnected) {
                boolean tracerouteEnabled = AbTestConfig.isTracerouteEnabled();
                NimLog.d(TAG, "onEnterLoggedOutByDisconnect Traceroute !!! " + tracerouteEnabled);
                if (tracerouteEnabled) {
                    LoggedOutState.DisconnectReason reason = event.getReason();
                    NimLog.d(TAG, String.format("on connection broken, reason %s", reason));
                    if (reason instanceof LoggedOutState.DisconnectReason.ThrowableReason) {
                        TraceRouteManager.getInstance().traceOnConnectError(RoomLinkManager.getInstance().getRoomAddresses(roomId), roomId);
                    } else if (reason instanceof LoggedOutState.DisconnectReason.TimeoutReason) {
                        TraceRouteManager.getInstance().traceOnTimeout(RoomLinkManager.getInstance().getRoomAddresses(roomId), roomId);
                    }
                }
            }
        }
    }

    @Override
    protected void onEnterLoggedOutByLoginRejected(LoggedOutState state, LoggedOutEvent event, boolean reconnecting, boolean isUserRequest) {
        // Both branches carry the server's result code.
        super.onEnterLoggedOutByLoginRejected(state, event, reconnecting, isUserRequest);
        V2NIMErrorImpl error = new V2NIMErrorImpl(event.getResponse().getResCode());
        // While reconnecting, the rejection is reported only as DISCONNECTED status. Otherwise
        // listeners get an exited event and EXITED status.
        if (reconnecting) {
            ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_DISCONNECTED, error);
        } else {
            ChatroomListenerRegistry.notifyExited(engine.getClientId(), error);
            ChatroomListenerRegistry.notifyStatus(engine.getClientId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_EXITED, error);
        }
        // The pending callback fails in both cases, and the enter report is finished with the same
        // code.
        callbackFailure(new V2NIMErrorImpl(event.getResponse().getResCode()));
        LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
        if (loginInfo != null) {
            ReportManager.getInstance().finishEnterReport(loginInfo.getRoomId(), event.getResponse().getResCode());
        }
    }

    /**
     * The base implementation is not invoked here.
     */
    @Override
    protected void onEnterLoggedOutByLoginFailedTo399(LoggedOutState state, LoggedOutEvent event, int code, boolean reconnect) {
        NimLog.d(TAG, "onEnterLoggedOutByLoginFailedTo399 " + reconnect);
        // With reconnect, the failure is handled as a rejection during reconnection that was not
        // requested by the user.
        if (reconnect) {
            onEnterLoggedOutByLoginRejected(state, event, true, false);
        } else {
            // Otherwise the address walk is rewound, and the failure is handled as final (not
            // retrying), which finishes the enter report through onLoginFailed.
            if (roomLinkLbs != null) {
                roomLinkLbs.resetAddresses();
            }
            onLoginFailed(event, false);
        }
    }

    @Override
    protected void onLoginFailed(@NonNull LoggedOutEvent event, boolean retrying) {
        super.onLoginFailed(event, retrying);
        // The enter report is finished only on a final failure, so retries within one enter
        // attempt leave the report open.
        if (!retrying) {
            LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
            if (loginInfo != null) {
                ReportManager.getInstance().finishEnterReport(loginInfo.getRoomId(), event.getResponse().getResCode());
            }
        }
    }

    @Override
    protected void onEnterLoggedOutByConnectFailure(LoginState from, LoggedOutState to, LoggedOutState.DisconnectReason reason, boolean isForeground, boolean needCallback, boolean isUserRequest) {
        super.onEnterLoggedOutByConnectFailure(from, to, reason, isForeground, needCallback, isUserRequest);
        // A null error is passed to the failure callback as is. The report substitutes the
        // DISCONNECTED code for it.
        V2NIMErrorImpl error = toError(from, reason);

        callbackFailure(error);
        LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
        if (loginInfo != null) {
            ReportManager.getInstance().finishEnterReport(loginInfo.getRoomId(), error == null ? V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode() : error.getCode());
        }
    }

    @Override
    protected void onConnectionLost(LoginState from, LoggedOutState.DisconnectReason reason, boolean retrying) {
        super.onConnectionLost(from, reason, retrying);
        // As in onLoginFailed, only the final loss finishes the enter report, using DISCONNECTED
        // when no error can be derived.
        if (!retrying) {
            LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
            if (loginInfo != null) {
                V2NIMErrorImpl error = toError(from, reason);
                ReportManager.getInstance().finishEnterReport(loginInfo.getRoomId(), error == null ? V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode() : error.getCode());
            }
        }
    }

    @Override
    public boolean requestLogin(LoginEvent.LoginRequest request, long rules, boolean skipDelay, boolean isHeartbeating) {
        // The request's login info and flags are only logged. doConnect reads the stored login
        // info, and only the retry flag is passed on.
        LoginInfo2 loginInfo = (LoginInfo2) request.getLoginInfo();
        boolean fromUser = request.isFromUser();
        boolean retry = request.isRetry();

        NimLog.d(TAG, String.format("login %s %s %s", loginInfo, fromUser, retry));

        return doConnect(rules, skipDelay, isHeartbeating, retry);
    }

    @Override
    public synchronized boolean doConnect(long rules, boolean skipDelay, boolean isHeartbeating, boolean retry) {
        // Returns true when a connection was started or a token fetch is pending. It returns false
        // when there is no login info, no fetcher, or no address.
        LoginInfo2 loginInfo = (LoginInfo2) getLoginInfo();
        if (loginInfo == null) {
            NimLog.d(TAG, String.format("doConnect, loginInfo is null: %s %s", rules, isHeartbeating));
            failEnter(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(),
                    String.format("doConnect, loginInfo is null! %s %s", rules, isHeartbeating));
            return false;
        }

        // Only the first attempt opens an enter report; retries add to the same one.
        if (!retry) {
            ReportManager.getInstance().startEnterReport(loginInfo.getRoomId(), loginInfo.getAccount(), isHeartbeating);
        }

        // Any existing link is closed before a new address is picked, so a previous attempt cannot
        // overlap the new one.
        linkClient.close();
        if (roomLinkLbs != null) {
            ServerAddress roomLinkAddress = this.roomLinkLbs.nextAddress();  // 为 null 时需先从 LBS 获取地址

            if (roomLinkAddress == null) {
                // The token fetch runs asynchronously and returns true at once. The real outcome,
                // including a connect error if no address turns up, arrives through the callback
                // below.
                if (loginInfo.needFetchRoomToken()) {    // 需要先异步获取房间 token
                    this.roomLinkLbs.fetchRoomToken(new RoomLinkManager.TokenCallback() {
                        @Override
                        public void onGetRoomToken(int code) {
                            // When the token fetch fails, provider addresses are loaded as a
                            // fallback, so nextAddress may still yield an address to connect to.
                            if (code != V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
                                NimLog.d(TAG, "getLinkFromProvider after: " + code);
                                reportLinkLbs(loginInfo);
                            }
                            ServerAddress address = roomLinkLbs.nextAddress();
                            onLinkAddressResult(code, address, loginInfo, rules, skipDelay, isHeartbeating);
                        }
                    }, loginInfo);
                    return true;
                } else {
                    // 上报向LBS请求link
                    reportLinkLbs(loginInfo);

                    // Provider addresses are loaded synchronously and read at once. With no
                    // address, the attempt ends as a connect error and doConnect returns false.
                    roomLinkAddress = roomLinkLbs.nextAddress();
                    boolean success = roomLinkAddress != null;
                    onLinkAddressResult((success ? V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS : V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED).getCode(),
                            roomLinkAddress, loginInfo, rules, skipDelay, isHeartbeating);
                    return success;
                }
            } else {
                onLinkAddressResult(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode(), roomLinkAddress, loginInfo, rules, skipDelay, isHeartbeating);
                return true;
            }
        } else {
            // With no fetcher there is no address source, so the attempt ends as a connect error
            // that carries the internal error code.
            onLinkAddressResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode(), null, loginInfo, rules, skipDelay, isHeartbeating);
        }
        return false;
    }


    private void onLinkAddressResult(int code, ServerAddress address, LoginInfo2 loginInfo, long rules, boolean skipDelay, boolean isHeartbeating) {
        // The code only matters when there is no address, and then only inside the throwable's
        // message. A non-null address is connected whatever the code, for example after a failed
        // token fetch whose provider fallback succeeded.
        if (address == null) {
            onConnectError(new LoggedOutState.DisconnectReason.ThrowableReason(new Throwable("no linkAddress after requestRoomToken: " + code)), address);
        } else {
            connectServer(loginInfo, address, rules, skipDelay, isHeartbeating);
        }
    }

    public void connectServer(LoginInfo2 loginInfo, ServerAddress serverAddress, long rules, boolean skipDelay, boolean isHeartbeating) {
        // Records the chosen address for the room and prepares the network before connecting.
        NimLog.d(TAG, String.format("doConnect server %s %s %s %s %s", serverAddress, connectCount, rules, skipDelay, isHeartbeating));
        ReportManager.getInstance().recordLinkAddress(loginInfo.getRoomId(), serverAddress.toString());
        NetworkPreparer.prepare();

        // The rules are set on a new ServerAddress built from the chosen one, not on the chosen
        // instance.
        ServerAddress linkAddress = new ServerAddress(serverAddress);
        linkAddress.setRules(rules);
        linkClient.connect(linkAddress);
    }

    private void reportLinkLbs(LoginInfo2 loginInfo) {
        // Wraps the provider address load in an LBS report, always with the user as the source.
        // The reason text is set only when there is no fetcher.
        ReportManager.getInstance().startLbsReport(loginInfo.getRoomId());
        boolean success;
        String reason = "";
        if (roomLinkLbs != null) {
            success = roomLinkLbs.loadProviderAddresses();
        } else {
            success = false;
            reason = "no roomLinkLbs";
        }
        int code = (success ? V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS : V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED).getCode();
        ReportManager.getInstance().finishLbsReport(loginInfo.getRoomId(), code, ReportSource.USER, reason);
    }

    @Nullable
    private static V2NIMErrorImpl toError(LoginState<LoginInfo2> current, LoggedOutState.DisconnectReason reason) {
        V2NIMErrorImpl error;
        if (reason instanceof LoggedOutState.DisconnectReason.ThrowableReason) {
            if (ConnectErrorUtil.isTimeout(reason.getCause())) {
                error = new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_TIMEOUT.getCode());
            } else if (current instanceof ConnectingState) {
                error = new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode());
            } else {
                error = new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode());
            }
        } else if (reason instanceof LoggedOutState.DisconnectReason.TimeoutReason) {
            if (((LoggedOutState.DisconnectReason.TimeoutReason) reason).isOperationTimeout()) {
                error = new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_TIMEOUT.getCode());
            } else {
                error = new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode());
            }
        } else {
            error = null;
        }
        return error;

    }

    private void failEnter(int code, String reason) {
        // 构造带错误码的进入房间响应交给 core 处理
        EnterChatroomRequest enterChatRoomRequest = new EnterChatroomRequest(null, null);
        enterChatRoomRequest.setImmediate(true);
        RequestPacket requestPacket = enterChatRoomRequest.getPacket();
        requestPacket.setResCode(code);
        EnterRoomResponse enterChatRoomResponse = new EnterRoomResponse();
        enterChatRoomResponse.setHeader(requestPacket);

        NimLog.e(TAG, String.format("code: %s desc: %s", code, reason));
        // The error is logged first. The engine then receives the response through the same entry
        // point as a server reply, so parameter and state failures follow the same path as real
        // rejections.
        engine.onEnterResponse(enterChatRoomResponse);
    }
}
