/*
 * Runs one chatroom client instance. It checks the enter parameters and hands them to a login
 * state machine, which drives a room link connection. Outgoing requests are sent at once only
 * while that machine is in its Connected state; tasks with a timeout are also kept in a request
 * queue. Link state changes are moved onto the main thread before they reach the state machine.
 * Incoming payloads are stamped and handed to a response dispatcher backed by its own worker
 * thread. Once login has produced account info, activate binds per-account caches, storage, a link
 * monitor and a config request. A running flag, set by startup and cleared by shutdown, gates most
 * public methods, which return null or empty values or fail the task once shut down.
 */
package com.netease.nimlib.v2.chatroom;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.apm.ApmManager;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.RequestSender;
import com.netease.nimlib.biz.cache.RoomRequestCache;
import com.netease.nimlib.biz.filter.RequestFilter;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.request.config.RoomConfigRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.task.RequestQueue;
import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.callback.CallbackPoster;
import com.netease.nimlib.chatroom.ClientInfoProvider;
import com.netease.nimlib.chatroom.response.EnterRoomResponse;
import com.netease.nimlib.chatroom.response.KickNotification;
import com.netease.nimlib.ipc.IpcHelper;
import com.netease.nimlib.ipc.message.RequestEnvelope;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClient;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomLocationConfig;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomLoginOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.settings.ConfigData;
import com.netease.nimlib.threading.handler.ThreadHandlers;
import com.netease.nimlib.threading.handler.WorkerThread;
import com.netease.nimlib.v2.base.login.LoginContext;
import com.netease.nimlib.v2.base.login.state.Connected;
import com.netease.nimlib.v2.base.login.state.StateEvents;
import com.netease.nimlib.v2.chatroom.api.AttachmentFactory;
import com.netease.nimlib.v2.chatroom.api.ChatroomAction;
import com.netease.nimlib.v2.chatroom.api.ChatroomMessageSender;
import com.netease.nimlib.v2.chatroom.cache.ChatroomCacheManager;
import com.netease.nimlib.v2.chatroom.dispatch.ResponseDispatcher;
import com.netease.nimlib.v2.chatroom.link.AnonymousIdGenerator;
import com.netease.nimlib.v2.chatroom.link.ChatroomLoginStateMachine;
import com.netease.nimlib.v2.chatroom.link.LoginInfo2;
import com.netease.nimlib.v2.chatroom.model.ChatroomInfoImpl;
import com.netease.nimlib.v2.chatroom.monitor.LinkMonitor;
import com.netease.nimlib.v2.chatroom.storage.RoomStorage;
import com.netease.nimlib.v2.chatroom.task.ChatroomRequestCallback;
import com.netease.nimlib.v2.chatroom.trace.RequestTracer;
import com.netease.nimlib.v2.config.RoomConfig;
import com.netease.nimlib.v2.download.RoomTracker;
import com.netease.nimlib.v2.error.V2NIMErrorImpl;
import com.netease.nimlib.v2.helper.RoomRequestCaches;
import com.netease.nimlib.v2.upload.UploadStore;

import java.util.Deque;

public class ChatroomCore implements RequestHandler {

    /**
     * 请求发送相关
     */
    private final RequestQueue requestQueue = new RequestQueue();
    /**
     * Worker thread handed to the response dispatcher in the constructor. It is started in startup
     * and stopped in shutdown.
     */
    private final WorkerThread responseThread = new WorkerThread("Response-Room-V2", WorkerThread.DEFAULT_PRIORITY, false);
    private RoomTracker roomTracker;
    private RoomConfig roomConfig;
    private RoomStorage roomStorage;

    private final int clientId;
    /**
     * Set to true only by activate, and cleared by startup, shutdown and exit. isLoginIdle reports
     * its negation.
     */
    private boolean loginFlag = false;
    /**
     * 登陆相关
     */
    private final Context context;
    /**
     * Passed to every ChatroomLoginStateMachine that startup creates.
     */
    private final LoginContext.Callback<LoginInfo2> stateMachineCallback;
    private final AnonymousIdGenerator anonymousIdGenerator;
    private final ResponseDispatcher responseDispatcher;
    /**
     * False means shut down. isShutdown returns its negation, and most entry points bail out early
     * when it is false.
     */
    private boolean running;
    @Nullable
    private LoginContext<LoginInfo2> loginStateMachine;
    @Nullable
    private LoginInfo2 loginInfo;
    /**
     * Room-type link whose callback feeds connection states into the login state machine and
     * incoming payloads into the response dispatcher.
     */
    private final LinkClient linkClient = new LinkClient(new LinkClient.Callback() {
        @Override
        public void onState(final int connectStatus, final Throwable cause) {
            // Connection changes are always handled on the main thread: directly if the callback
            // already runs there, otherwise posted through the app context's handler. If that
            // context is null, the change is logged and dropped.
            if (NIMUtil.isMainThread()) {
                handleConnectionChange(connectStatus, cause);
            } else {
                Context context = ClientConfig.getContext();
                if (context == null) {
                    Logger2.error(LOG_TAG, "LinkCallback onState context is null");
                    return;
                }
                ThreadHandlers.get(context).post(new Runnable() {
                    @Override
                    public void run() {
                        handleConnectionChange(connectStatus, cause);
                    }
                });
            }
        }

        @Override
        public void onPayload(ResponseMessage.Payload payload) {
            // A null payload is ignored. A payload without a packet is still dispatched, just
            // without the stamping below.
            if (payload == null) {
                return;
            }
            if (payload.packet != null) {
                // The receipt time comes from elapsedRealtime, which is monotonic and unaffected
                // by wall-clock changes. The packet is then flagged as a chatroom packet and given
                // the current login tag, if any, before it reaches the dispatcher.
                payload.packet.setTimestamp(SystemClock.elapsedRealtime());
                payload.packet.setChatroom(true);
                if (loginInfo != null) {
                    payload.packet.setTag(loginInfo.getTag());
                }
            }
            responseDispatcher.dispatch(payload);
        }

        // Intentionally empty: connection changes are handled through onState.
        @Override
        public void onConnected() {

        }

        // Intentionally empty, like onConnected.
        @Override
        public void onDisconnected() {

        }

        /**
         * 处理连接状态的变化
         *
         * @param connectStatus 连接信息状态
         * @param cause         连接信息异常
         */
        private void handleConnectionChange(int connectStatus, Throwable cause) {
            // Throwable is caught so that a failure inside the state machine cannot escape into
            // the link client's callback or the posted runnable.
            try {
                if (loginStateMachine == null) {
                    Logger2.error(LOG_TAG, String.format("doOnState %s %s when v2LoginStateMachine is null", connectStatus, cause));
                    return;
                }
                // 0: disconnected, 2: connected
                if (connectStatus == 0) {
                    Logger2.debug(LOG_TAG, "on connection changed to DISCONNECTED");
                    // The disconnect event carries the cause and the link's current connection
                    // info. Statuses other than 0 and 2 are only logged.
                    loginStateMachine.handleEvent(new StateEvents.LinkEvent.Disconnected(cause), linkClient.getConnectionInfo());
                } else if (connectStatus == 2) {
                    Logger2.debug(LOG_TAG, "on connection changed to CONNECTED");
                    loginStateMachine.onConnected();
                } else {
                    Logger2.error(LOG_TAG, "on connection changed to " + connectStatus);
                }
            } catch (Throwable e) {
                Logger2.error("core", "handle connection change error", e);
            }
        }
    }, LinkClient.Type.ROOM, null);

    /**
     * Lets the response dispatcher check incoming responses against the pending request queue by
     * delegating both decisions to it.
     */
    private final RequestFilter requestFilter = new RequestFilter() {
        @Override
        public boolean accept(ResponseMessage response) {
            return requestQueue.accept(response);
        }

        @Override
        public boolean reject(ResponseMessage response) {
            return requestQueue.reject(response);
        }
    };

    private LinkMonitor linkMonitor;
    /**
     * Filled from a successful enter response, then patched in place by updateChatroomInfo,
     * applyUpdateParams and setMuted.
     */
    private V2NIMChatroomInfo chatroomInfo;

    /**
     * Returns the result of the enter response held by the state machine. This works only when the
     * machine is a ChatroomLoginStateMachine that already has a response; otherwise, or after
     * shutdown, it returns null.
     */
    public @Nullable
    V2NIMChatroomEnterResult getEnterResult() {
        if (isShutdown()) {
            return null;
        }
        if (loginStateMachine instanceof ChatroomLoginStateMachine) {
            final ChatroomLoginStateMachine m = (ChatroomLoginStateMachine) loginStateMachine;
            EnterRoomResponse loginResponse = m.getLoginResponse();
            if (loginResponse != null) {
                return loginResponse.getResult();
            }
        }
        return null;
    }

    /**
     * Returns null until login has set loginInfo, even if a chatroom info object is still held.
     */
    public V2NIMChatroomInfo getChatroomInfo() {
        if (isShutdown()) {
            return null;
        }
        if (loginInfo == null) {
            return null;
        }
        return chatroomInfo;
    }

    /**
     * Does nothing before a successful login call. It binds the request cache and upload store to
     * the account and clientId, then creates storage for the account. The link monitor is built on
     * that storage, so storage must exist first, and isConnected depends on the monitor. Each call
     * creates fresh storage, a fresh monitor and a fresh config.
     */
    public void activate() {
        if (loginInfo == null) {
            return;
        }
        loginFlag = true;

        RoomRequestCache roomRequestCache = getRoomRequestCache();
        if (roomRequestCache != null) {
            roomRequestCache.attach(clientId, loginInfo.getAccountId(), loginInfo.getRoomId());
        }

        UploadStore roomStore = getRoomStore();
        if (roomStore != null) {
            roomStore.bind(loginInfo.getAccountId(), clientId);
        }

        roomStorage = new RoomStorage(context, this.loginInfo.getAccountId());
        linkMonitor = new LinkMonitor(roomStorage);
        linkMonitor.start(this);
        this.roomConfig = new RoomConfig(context, loginInfo.getAccountId());

        // The config's stored type, version and content are sent back as a RoomConfigRequest.
        // Because this goes through addRequest, it is sent right away only if the state machine is
        // already Connected.
        ConfigData config = this.roomConfig.getConfigData();
        RoomConfigRequest roomConfigRequest = new RoomConfigRequest(config.getType(), config.getVersion(), config.getContent());
        addRequest(roomConfigRequest);

        ApmManager.getInstance().start();
    }

    public RoomConfig getRoomConfig() {
        return roomConfig;
    }

    /**
     * Returns an empty string rather than null when shut down or not logged in.
     */
    public String getRoomId() {
        if (isShutdown()) {
            return "";
        }
        if (loginInfo == null) {
            return "";
        }
        return loginInfo.getRoomId();
    }

    private static final String LOG_TAG = "V2ChatroomCore";


    private ChatroomMessageSender chatroomApi;
    private ChatroomAction chatroomAction;
    private UploadStore roomStore;
    /**
     * Custom parsers, tried in iteration order by parseAttachment for custom messages.
     */
    private Deque<V2NIMMessageCustomAttachmentParser> customAttachmentParsers;

    /**
     * startup runs before the core is registered with the RequestDispatcher registry. By the time
     * it is registered, it is therefore already running, with a state machine wired to the link
     * client.
     */
    public ChatroomCore(Context context, int clientId, LoginContext.Callback<LoginInfo2> stateMachineCallback) {
        this.context = context;
        this.running = false;
        this.clientId = clientId;
        this.stateMachineCallback = stateMachineCallback;
        this.anonymousIdGenerator = new AnonymousIdGenerator();
        // The dispatcher receives the response thread here, before startup starts that thread.
        this.responseDispatcher = new ResponseDispatcher(this, responseThread, requestFilter);
        startup();
        RequestDispatcher.getInstance().getRegistry().register(this);
    }

    /**
     * Resets the core to a fresh running state: the login flag is cleared, the queued requests are
     * dropped and the response thread is started. Any leftover state machine is logged as
     * unexpected and destroyed, then replaced by a new one bound to the link client.
     */
    private synchronized void startup() {
        Logger2.debug(LOG_TAG, "startup");
        running = true;
        this.loginFlag = false;
        requestQueue.clear();
        responseThread.startup();
        if (loginStateMachine != null) {
            Logger2.error(LOG_TAG, "v2 startup but " + loginStateMachine);
            loginStateMachine.destroy();
            loginStateMachine = null;
        }
        loginStateMachine = new ChatroomLoginStateMachine(context, this, stateMachineCallback);
        loginStateMachine.setLinkClient(linkClient);
    }


    /**
     * Stays true from construction until activate, and becomes true again after exit or shutdown.
     */
    public synchronized boolean isLoginIdle() {
        return !loginFlag;
    }

    /**
     * Created once on first use and reused afterwards. Returns null when shut down or before
     * login.
     */
    public ChatroomMessageSender getChatroomApi() {
        if (isShutdown()) {
            return null;
        }
        if (loginInfo == null) {
            return null;
        }
        if (chatroomApi == null) {
            chatroomApi = new ChatroomMessageSender(this);
        }
        return chatroomApi;
    }

    public ChatroomAction getChatroomAction() {
        if (isShutdown()) {
            return null;
        }
        if (loginInfo == null) {
            return null;
        }
        if (chatroomAction == null) {
            chatroomAction = new ChatroomAction(clientId);
        }
        return chatroomAction;
    }

    /**
     * Needs a non-empty account id. The store is created once with the account of the first
     * successful call and with clientId; later calls return that same instance.
     */
    public UploadStore getRoomStore() {
        if (isShutdown()) {
            return null;
        }
        if (loginInfo == null) {
            return null;
        }
        String accountId = loginInfo.getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        if (null == this.roomStore) {
            roomStore = new UploadStore(V2NIMChatroomClient.getContext(), accountId, clientId);
        }
        return roomStore;
    }

    /**
     * Returns false until activate has created the link monitor.
     */
    public boolean isConnected() {
        return linkMonitor != null && linkMonitor.isConnected();
    }

    /**
     * Created once with the request cache registered for this account and clientId. Returns null
     * when shut down, before login, or when the account id is empty.
     */
    public RoomTracker getRoomTracker() {
        if (isShutdown()) {
            return null;
        }
        if (loginInfo == null) {
            return null;
        }
        String accountId = loginInfo.getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        if (null == this.roomTracker) {
            this.roomTracker = new RoomTracker(this.clientId, RoomRequestCaches.get(accountId, this.clientId));
        }
        return this.roomTracker;
    }

    /**
     * Looks the cache up on every call by account id and clientId rather than keeping it in a
     * field.
     */
    public RoomRequestCache getRoomRequestCache() {
        if (isShutdown()) {
            return null;
        }
        if (loginInfo == null) {
            return null;
        }
        return RoomRequestCaches.get(loginInfo.getAccountId(), clientId);
    }

    public synchronized int getClientId() {
        return this.clientId;
    }

    /**
     * Tear-down order: release the chatroom action, drop this client's cache entry, close the
     * link, stop the response thread, then destroy the state machine and flush logs. Clearing
     * running last makes every later call see isShutdown as true.
     */
    public synchronized void shutdown() {
        Logger2.debug(LOG_TAG, "shutdown");
        if (chatroomAction != null) {
            chatroomAction.release();
        }
        ChatroomCacheManager.getInstance().remove(getClientId());
        linkClient.close();
        responseThread.shutdown();
        if (loginStateMachine != null) {
            loginStateMachine.destroy();
            loginStateMachine = null;
            Logger2.flush();
        }
        running = false;
        this.loginFlag = false;
    }

    /**
     * Unlike shutdown, this keeps the link, the thread and the state machine. It only clears the
     * login flag and asks the machine to exit.
     */
    public synchronized void exit() {
        if (loginStateMachine == null) {
            Logger2.error(LOG_TAG, "exit when v2LoginStateMachine is null");
            return;
        }
        loginFlag = false;
        loginStateMachine.exit();
    }

    @Nullable
    public synchronized LoginInfo2 getLoginInfo() {
        return loginInfo;
    }

    public synchronized boolean isShutdown() {
        return !running;
    }

    /**
     * Checks run in a fixed order. The first failing check reports INVALID_PARAMETER through
     * failCallback and returns without changing loginInfo. The room id is passed to the link
     * client as soon as it is known to be non-empty, so it is applied even if a later check fails.
     */
    public synchronized void login(String roomId, V2NIMChatroomEnterParams enterParams,
                                   V2NIMSuccessCallback<V2NIMChatroomEnterResult> callback,
                                   V2NIMFailureCallback failCallback) {
        // Without a state machine the call returns without invoking either callback.
        if (loginStateMachine == null) {
            Logger2.error(LOG_TAG, "loginV2 when v2LoginStateMachine is null");
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("roomId isEmpty: %s", enterParams)), failCallback);
            return;
        }
        linkClient.setRoomId(roomId);
        if (enterParams == null) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("enterParams is null: %s", enterParams)), failCallback);
            return;
        }
        V2NIMChatroomLoginOption option = enterParams.getLoginOption();
        if (option == null) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("loginOption is null: %s", enterParams)), failCallback);
            return;
        }
        if (option.getAuthType() == null) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("getAuthType is null: %s", enterParams)), failCallback);
            return;
        }

        V2NIMChatroomLinkProvider linkProvider = enterParams.getLinkProvider();
        // When LBS is disabled, the caller must supply a link provider.
        if (!enterParams.isEnableLbs() && linkProvider == null) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("linkProvider is null when isEnableLbs false: %s", enterParams)), failCallback);
            return;
        }
        V2NIMLoginAuthType authType = enterParams.getLoginOption().getAuthType();
        if (authType == null) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("loginAuthType is null: %s", enterParams)), failCallback);
            return;
        }


        // A token is required only for default auth outside anonymous mode. For example, DEFAULT
        // auth with anonymous false and a null token fails here; with anonymous true the token is
        // not checked.
        if (authType == V2NIMLoginAuthType.V2NIM_LOGIN_AUTH_TYPE_DEFAULT
                && !enterParams.isAnonymousMode()) {
            if (enterParams.getToken() == null) {
                notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                        String.format("loginAuthType is default && !isAnonymousMode && getToken null: %s", enterParams)), failCallback);
                return;
            }
        }
        String accountId = enterParams.getAccountId();
        // Example: anonymous mode with an account id of "" gets a generated id. A non-anonymous
        // call with a null account id fails at the next check.
        if (enterParams.isAnonymousMode() && TextUtils.isEmpty(accountId)) {
            accountId = this.anonymousIdGenerator.generate();
        }
        if (TextUtils.isEmpty(accountId)) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("accountId isEmpty: %s", enterParams)), failCallback);
            return;
        }
        String roomNick = enterParams.getRoomNick();
        // An empty nickname is rejected but a null one passes. In anonymous mode a null nickname
        // falls back to the account id.
        if (TextUtils.equals(roomNick, "")) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("roomNick isEmpty: %s", roomNick)), failCallback);
            return;
        }
        if (roomNick == null && enterParams.isAnonymousMode()) {
            roomNick = accountId;
        }
        V2NIMChatroomLocationConfig locationConfig = enterParams.getLocationConfig();
        if (locationConfig != null && !locationConfig.isValid()) {
            notifyFailure(new V2NIMErrorImpl(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    String.format("locationConfig is invalid: %s", enterParams)), failCallback);
            return;
        }
        // loginInfo is replaced only after every check has passed. The state machine then carries
        // out the login with it.
        loginInfo = new LoginInfo2(roomId, accountId, roomNick, enterParams, callback, failCallback);
        loginStateMachine.login(loginInfo);
    }

    /**
     * Wraps the request in a ChatroomRequestCallback bound to this core and goes through
     * addSendTask.
     */
    public synchronized boolean addRequest(ImRequest request) {
        return addSendTask(new ChatroomRequestCallback(this, request));
    }

    /**
     * Forwards a close-room response to the state machine, unless the core is shut down.
     */
    public synchronized void handleResponse(ResponseMessage response) {
        if (isShutdown()) {
            Logger2.chatroom(String.format("onCloseChatRoom checkLoginInfoInvalid false %s %s", getLoginInfo(), loginInfo));
            return;
        }
        Logger2.chatroom(String.format("onCloseChatRoom... %s %s", loginInfo, response));
        if (loginStateMachine != null) {
            loginStateMachine.onCloseChatRoom(response);
        }
    }

    /**
     * Any task that is not already a ChatroomRequestCallback gets wrapped in one. The task fails
     * with ILLEGAL_STATE when the core is shut down or has no login. Otherwise it is sent at once
     * only if the state machine is Connected, and a send failure fails it with INTERNAL. A task
     * with a positive timeout is also queued, and the queue's answer becomes the return value.
     * Example: timeout 0 while not connected gives false, and the task fails with ILLEGAL_STATE. A
     * positive timeout while not connected is only queued.
     */
    @Override
    public synchronized boolean addSendTask(SendTask task) {
        if (task == null) {
            return false;
        }
        if (!(task instanceof ChatroomRequestCallback)) {
            task = new ChatroomRequestCallback(this, task);
        }
        if (isShutdown()) {
            Logger2.chatroom(String.format("addSendTask checkLoginInfoInvalid false %s %s", getLoginInfo(), loginInfo));
            task.fail(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode());
            return false;
        }
        if (loginInfo == null) {
            Logger2.chatroom("addSendTask loginInfo is null");
            task.fail(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode());
            return false;
        }
        ImRequest request = task.getRequest();
        // The client info and login tag are set before tracing and sending, so both see the final
        // header.
        request.getHeader().setClientInfo(ClientInfoProvider.getClientInfo());
        request.getHeader().setTag(loginInfo.getTag());
        RequestTracer.getInstance().traceRequest(request);
        Logger2.info(LOG_TAG, "addSendTask roomClientId:" + getClientId() + " request:" + request);
        boolean requestSent = loginStateMachine != null && loginStateMachine.getCurrentState() instanceof Connected;
        boolean ret = requestSent;
        if (task.getTimeout() > 0) {
            ret = requestQueue.add(task);
        }
        // if login already, send request.
        if (requestSent) {
            if (!sendRequest(request)) {
                // send failed.
                task.fail(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode());
            }
        }
        if (!ret) {
            task.fail(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode());
        }
        return ret;
    }

    // 发送请求
    public boolean sendRequest(ImRequest request) {
        // Registers the request with RequestSender under this clientId, with a callback that
        // routes result payloads to dispatchResponse. The request is wrapped and written to the
        // link only when the registration reports it as handled. An exception while sending
        // returns false; every other path after the shutdown check returns true.
        if (isShutdown()) {
            Logger2.chatroom(String.format("sendRequest checkLoginInfoInvalid false %s %s", getLoginInfo(), loginInfo));
            return false;
        }
        boolean handled = RequestSender.getInstance().register(request, String.valueOf(clientId), new RequestSender.Callback() {
            @Override
            public void onResult(ResponseMessage.Payload payload) {
                dispatchResponse(payload);
            }
        });
        if (handled) {
            try {
                RequestEnvelope envelope = new RequestEnvelope(request);
                RequestTracer.getInstance().traceEnvelope(envelope);
                linkClient.send(envelope);
            } catch (Exception e) {
                SdkLog.error("send room request exception" + e);
                return false;
            }
        }
        return true;
    }

    /**
     * Payloads arriving after shutdown are dropped without reaching the dispatcher.
     */
    public synchronized void dispatchResponse(ResponseMessage.Payload payload) {
        if (isShutdown()) {
            Logger2.chatroom(String.format("onCloseChatRoom checkLoginInfoInvalid false %s %s", getLoginInfo(), loginInfo));
            return;
        }
        responseDispatcher.dispatch(payload);
    }

    /**
     * Removes and returns the queued request that matches the response. Returns null after
     * shutdown.
     */
    public synchronized ImRequest removeRequest(ResponseMessage response) {
        if (isShutdown()) {
            Logger2.chatroom(String.format("onCloseChatRoom checkLoginInfoInvalid false %s %s", getLoginInfo(), loginInfo));
            return null;
        }
        return requestQueue.remove(response);
    }

    /**
     * Ignored when the core is shut down or has no login. The chatroom info is stored only on
     * success, IPC state is refreshed, and the state machine receives the response together with
     * the current connection info whether or not it succeeded.
     */
    public synchronized void onEnterResponse(EnterRoomResponse response) {
        if (isShutdown()) {
            Logger2.chatroom(String.format("onCloseChatRoom checkLoginInfoInvalid false %s %s", getLoginInfo(), loginInfo));
            return;
        }
        if (loginInfo == null) {
            Logger2.chatroom("onEnterChatRoomResponse loginInfo is null");
            return;
        }
        if (response.isSuccess()) {
            this.chatroomInfo = response.getResult().getChatroom();
        }
        IpcHelper.refresh();
        // 通知状态机。
        if (loginStateMachine != null) {
            loginStateMachine.onEnterResponse(response, linkClient.getConnectionInfo());
        }
    }

    /**
     * Logs the kick reason and extension, then passes the notification to the state machine.
     */
    public synchronized void onKickOut(KickNotification notification) {
        if (isShutdown()) {
            Logger2.chatroom(String.format("onCloseChatRoom checkLoginInfoInvalid false %s %s", getLoginInfo(), loginInfo));
            return;
        }
        Logger2.chatroom("onChatRoomKickOut... ,reason = " + notification.getReason() + ",extension = " + notification.getExtension());
        if (loginStateMachine != null) {
            loginStateMachine.onKickOut(notification);
        }
    }

    /**
     * The first info received is adopted as is. After that, only the non-null fields of newInfo
     * are copied into the held object, which is cast to ChatroomInfoImpl. Example: a new name "A"
     * with a null announcement changes only the name.
     */
    public void updateChatroomInfo(@NonNull V2NIMChatroomInfo newInfo) {
        if (newInfo == null) return;
        V2NIMChatroomInfo oldInfo = this.chatroomInfo;
        if (oldInfo == null) {
            this.chatroomInfo = newInfo;
        } else {
            ChatroomInfoImpl oldInfoImpl = (ChatroomInfoImpl) oldInfo;
            if (newInfo.getRoomName() != null) {
                oldInfoImpl.setRoomName(newInfo.getRoomName());
            }
            if (newInfo.getAnnouncement() != null) {
                oldInfoImpl.setAnnouncement(newInfo.getAnnouncement());
            }
            if (newInfo.getLiveUrl() != null) {
                oldInfoImpl.setLiveUrl(newInfo.getLiveUrl());
            }
            if (newInfo.getServerExtension() != null) {
                oldInfoImpl.setServerExtension(newInfo.getServerExtension());
            }
            if (newInfo.getQueueLevelMode() != null) {
                oldInfoImpl.setQueueLevelMode(newInfo.getQueueLevelMode());
            }
        }

    }

    /**
     * The room name is applied only when it is non-empty; the other fields are applied whenever
     * they are non-null, so an empty announcement replaces the current one. Nothing happens if no
     * info is held or if it is not a ChatroomInfoImpl.
     */
    public void applyUpdateParams(@NonNull V2NIMChatroomUpdateParams updateParams) {
        V2NIMChatroomInfo oldInfo = this.chatroomInfo;
        if (oldInfo == null) return;
        if (oldInfo instanceof ChatroomInfoImpl) {
            ChatroomInfoImpl oldInfoImpl = (ChatroomInfoImpl) oldInfo;
            if (!TextUtils.isEmpty(updateParams.getRoomName())) {
                oldInfoImpl.setRoomName(updateParams.getRoomName());
            }
            if (updateParams.getAnnouncement() != null) {
                oldInfoImpl.setAnnouncement(updateParams.getAnnouncement());
            }
            if (updateParams.getLiveUrl() != null) {
                oldInfoImpl.setLiveUrl(updateParams.getLiveUrl());
            }
            if (updateParams.getServerExtension() != null) {
                oldInfoImpl.setServerExtension(updateParams.getServerExtension());
            }
        }
    }

    /**
     * Sets the muted flag on the held info, if that info is a ChatroomInfoImpl.
     */
    public void setMuted(boolean enabled) {
        V2NIMChatroomInfo oldInfo = this.chatroomInfo;
        if (oldInfo == null) return;
        if (oldInfo instanceof ChatroomInfoImpl) {
            ChatroomInfoImpl oldInfoImpl = (ChatroomInfoImpl) oldInfo;
            oldInfoImpl.setMuted(enabled);
        }
    }


    /**
     * The failure is posted through CallbackPoster, so the callback runs asynchronously, after
     * login has returned.
     */
    private void notifyFailure(final V2NIMError error, final V2NIMFailureCallback failureCallback) {
        CallbackPoster.post(new Runnable() {
            @Override
            public void run() {
                failureCallback.onFailure(error);
            }
        });
    }

    public void setAttachmentParsers(Deque<V2NIMMessageCustomAttachmentParser> customAttachmentParsers) {
        this.customAttachmentParsers = customAttachmentParsers;
    }

    /**
     * For custom messages, the parsers are tried in deque order and the first non-null result
     * wins. Any other type, or custom messages that no parser claims, go to AttachmentFactory.
     * Example: a custom subtype that every parser answers with null falls through to the factory.
     */
    @Nullable
    public V2NIMMessageAttachment parseAttachment(
            @NonNull String chatroomId,
            @NonNull V2NIMMessageType messageType,
            int subType,
            @Nullable String attachment) {
        V2NIMMessageAttachment parsedAttachment = null;
        try {
            if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
                for (V2NIMMessageCustomAttachmentParser parser : customAttachmentParsers) {
                    parsedAttachment = parser.parse(subType, attachment);
                    if (parsedAttachment != null) {
                        break;
                    }
                }
            }
            if (null == parsedAttachment) {
                parsedAttachment = AttachmentFactory.create(chatroomId, messageType, subType, attachment);
            }
        } catch (Throwable e) {
            // Any failure is logged, and whatever was parsed before it, possibly null, is
            // returned.
            Logger2.error(LOG_TAG, "parse attachment error, roomId=" + chatroomId + ", type=" + messageType + ", attachment=" + attachment, e);
        }
        return parsedAttachment;
    }
}
