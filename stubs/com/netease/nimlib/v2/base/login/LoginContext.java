// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.base.login;

import android.content.Context;
import android.os.SystemClock;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.v2.base.login.state.StateEvents;
import com.netease.nimlib.v2.login.BaseLoginState;
import com.netease.nimlib.v2.login.LoginInfo;
import com.netease.nimlib.v2.login.machine.event.LoginEvent;
import com.netease.nimlib.v2.login.machine.event.logout.DisconnectEvent;
import com.netease.nimlib.v2.login.machine.event.logout.KickedOutEvent;
import com.netease.nimlib.v2.login.machine.event.logout.LoggedOutEvent;
import com.netease.nimlib.v2.login.machine.state.ConnectingState;
import com.netease.nimlib.v2.login.machine.state.LoggedOutState;
import com.netease.nimlib.v2.login.state.LoggedInState;
import com.netease.nimlib.v2.login.state.LoggingInState;
import com.netease.nimlib.v2.login.state.LoginState;

/**
 * A link's login state machine: login connects the link, the connected link sends the login
 * (logging in), its answer logs in or out; a drop, a kick or an exit log out. Subclasses send the
 * login, connect the link and hear each state they enter.
 */
public abstract class LoginContext<T extends LoginInfo> {

    /** Told of the machine's changes by its owner. */
    public interface Callback<T> {
    }

    protected final Context context;
    protected final Callback<T> callback;
    protected LinkClient linkClient;
    /** A connect or login is under way. */
    protected boolean connecting;
    /** Connects tried for the current login. */
    protected int connectCount;
    private LoginState currentState = new LoggedOutState();
    private LoginInfo loginInfo;
    private boolean fromUser;
    private boolean retry;
    private boolean loginApiInvoked;
    private long loginStart;

    protected LoginContext(Context context, Callback<T> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setLinkClient(LinkClient linkClient) {
        this.linkClient = linkClient;
    }

    public synchronized LoginState getCurrentState() {
        return currentState;
    }

    public synchronized LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /** A login asked by the user that has not had its answer yet. */
    protected boolean isLoginApiInvoked() {
        return loginApiInvoked;
    }

    public abstract void login(LoginInfo loginInfo);

    protected abstract void resetLogin(LoginInfo loginInfo);

    public abstract void sendLogin(LoginInfo loginInfo, boolean fromUser);

    public abstract void doLogout();

    protected abstract Object getOwner();

    public abstract BaseLoginState createLoginState(BaseLoginState.Params args);

    public abstract boolean requestLogin(LoginEvent.LoginRequest request, long rules, boolean skipDelay, boolean isHeartbeating);

    public abstract boolean doConnect(long rules, boolean skipDelay, boolean isHeartbeating, boolean retry);

    public abstract boolean isMainLink();

    /** How many reconnects a drop may take (-1: no limit). */
    public abstract int getReconnectLimit();

    protected int getMaxRetryCount() {
        return 0;
    }

    /** Starts a login: a new login connects, one made while logged in is answered by the subclass. */
    protected synchronized void startLogin(LoginInfo info, boolean fromUser, boolean retry, boolean heartbeat) {
        LoginEvent.LoginRequest request = new LoginEvent.LoginRequest(info, fromUser, retry, true);
        if (currentState instanceof LoggedInState && preprocessLoggedIn((LoggedInState) currentState, info)) {
            return;
        }
        this.loginInfo = info;
        this.fromUser = fromUser;
        this.retry = retry;
        this.loginApiInvoked = fromUser;
        if (!preprocessLoginEvent(request)) {
            return;
        }
        connecting = true;
        connectCount++;
        loginStart = SystemClock.elapsedRealtime();
        enter(new ConnectingState(), request);
        requestLogin(request, 0, false, heartbeat);
    }

    /** Whether the request is a login to carry out (not one already under way). */
    protected boolean preprocessLoginEvent(LoginEvent.LoginRequest request) {
        return request.getLoginInfo() != null && (!connecting || request.isRetry());
    }

    protected boolean preprocessLoggedIn(LoggedInState state, LoginInfo loginInfo) {
        return false;
    }

    /** The link is up: the login goes out. */
    public synchronized void onConnected() {
        if (loginInfo == null) {
            return;
        }
        enter(createLoginState(new BaseLoginState.Params(loginInfo)), new LoginEvent());
        sendLogin(loginInfo, fromUser);
    }

    /** The login's answer: logged in on success, else logged out with the answer. */
    public synchronized void onEnterResponse(ResponseMessage response, Object connectionInfo) {
        long duration = SystemClock.elapsedRealtime() - loginStart;
        connecting = false;
        if (response.isSuccess()) {
            enter(new LoggedInState<>(loginInfo, fromUser, retry, response, duration), new LoginEvent());
            loginApiInvoked = false;
            updateStatus(fromUser, true, null);
            return;
        }
        LoggedOutEvent event = new LoggedOutEvent(response, duration);
        LoggedOutState state = new LoggedOutState();
        enter(state, event);
        onEnterLoggedOutByLoginFailed(state, event);
        onLoginFailed(event, false);
        updateStatus(fromUser, false, null);
    }

    /** Connecting failed (no address or the link refused). */
    protected synchronized void onConnectError(LoggedOutState.DisconnectReason reason, ServerAddress address) {
        LoginState from = currentState;
        connecting = false;
        LoggedOutState state = new LoggedOutState();
        enter(state, new LoginEvent());
        onEnterLoggedOutByConnectFailure(from, state, reason, true, true, fromUser);
    }

    /** The link dropped. */
    public synchronized void handleEvent(StateEvents.LinkEvent event, Object connectionInfo) {
        if (!(event instanceof StateEvents.LinkEvent.Disconnected) || loginInfo == null || currentState instanceof LoggedOutState) {
            return;
        }
        LoginState from = currentState;
        if (from instanceof ConnectingState) {
            onConnectError(new LoggedOutState.DisconnectReason.ThrowableReason(((StateEvents.LinkEvent.Disconnected) event).getCause()), null);
            return;
        }
        LoggedOutState.DisconnectReason reason = new LoggedOutState.DisconnectReason.ThrowableReason(((StateEvents.LinkEvent.Disconnected) event).getCause());
        DisconnectEvent disconnect = new DisconnectEvent(reason, SystemClock.elapsedRealtime() - loginStart);
        LoggedOutState state = new LoggedOutState();
        connecting = false;
        enter(state, disconnect);
        onEnterLoggedOutByDisconnect(from, state, disconnect);
        onConnectionLost(from, reason, false);
        updateStatus(false, false, null);
    }

    /** The server put the login out. */
    public synchronized void onKickOut(Object notification) {
        KickedOutEvent event = new KickedOutEvent(notification);
        enter(new LoggedOutState(), event);
        onKickedOut(event);
        if (linkClient != null) {
            linkClient.close();
        }
    }

    /** The server closed the room: logged out as by an exit. */
    public synchronized void onCloseChatRoom(ResponseMessage response) {
        logout();
    }

    /** The user leaves: the logout goes out, then the machine is logged out. */
    public synchronized void exit() {
        doLogout();
        logout();
    }

    private void logout() {
        LoggedOutState state = new LoggedOutState();
        enter(state, new LoginEvent());
        onEnterLoggedOutByLogout(state);
        loginApiInvoked = false;
        connecting = false;
        if (linkClient != null) {
            linkClient.close();
        }
    }

    public synchronized void destroy() {
        currentState = new LoggedOutState();
        connecting = false;
        loginInfo = null;
    }

    private void enter(LoginState to, LoginEvent event) {
        LoginState from = currentState;
        currentState = to;
        onStateChanged(from, to, event);
        if (to instanceof ConnectingState) {
            onEnterConnecting(from, event, (ConnectingState) to);
        } else if (to instanceof LoggingInState) {
            onEnterLoggingIn(from, event, (LoggingInState) to);
        } else if (to instanceof LoggedInState) {
            onEnterLoggedIn(from, event, (LoggedInState) to);
        } else if (to instanceof LoggedOutState) {
            onEnterLoggedOut(from, event, (LoggedOutState) to);
        }
    }

    protected synchronized void updateStatus(boolean fromUser, boolean loggedIn, Integer afterState) {
    }

    protected void onStateChanged(LoginState from, LoginState to, LoginEvent event) {
    }

    public void onEnterConnecting(LoginState from, LoginEvent event, ConnectingState state) {
    }

    public void onEnterLoggingIn(LoginState from, LoginEvent event, LoggingInState state) {
    }

    public void onEnterLoggedIn(LoginState from, LoginEvent event, LoggedInState state) {
    }

    public void onEnterLoggedOut(LoginState from, LoginEvent event, LoggedOutState state) {
    }

    public void onEnterWaiting(LoginState from, LoginEvent event, com.netease.nimlib.v2.login.machine.state.WaitingState state) {
    }

    protected void onKickedOut(KickedOutEvent event) {
    }

    protected void onEnterLoggedOutByLogout(LoggedOutState state) {
    }

    protected void onEnterLoggedOutByLoginFailed(LoggedOutState state, LoggedOutEvent event) {
    }

    protected void onEnterLoggedOutByDisconnect(LoginState from, LoggedOutState state, DisconnectEvent event) {
    }

    protected void onEnterLoggedOutByLoginRejected(LoggedOutState state, LoggedOutEvent event, boolean reconnecting, boolean isUserRequest) {
    }

    protected void onEnterLoggedOutByLoginFailedTo399(LoggedOutState state, LoggedOutEvent event, int code, boolean reconnect) {
    }

    protected void onLoginFailed(LoggedOutEvent event, boolean retrying) {
        loginApiInvoked = false;
    }

    protected void onEnterLoggedOutByConnectFailure(LoginState from, LoggedOutState to, LoggedOutState.DisconnectReason reason,
            boolean isForeground, boolean needCallback, boolean isUserRequest) {
    }

    protected void onConnectionLost(LoginState from, LoggedOutState.DisconnectReason reason, boolean retrying) {
    }
}
