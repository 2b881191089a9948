// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginSession;
import com.netease.nimlib.v2.login.fsm.LoginContext;
import com.netease.nimlib.v2.login.fsm.event.LoginEvent;
import com.netease.nimlib.v2.login.fsm.event.response.LoginResponseEvent;
import com.netease.nimlib.v2.login.fsm.event.timeout.TimeoutEvent;

/**
 * A state of the login state machine, with the login and connect status it reports. Events that
 * a state does not handle leave the machine in that state.
 */
public abstract class LoginState<T extends LoginSession> {
    protected final LoginContext<T> context;
    private final V2NIMLoginStatus loginStatus;
    private final V2NIMConnectStatus connectStatus;

    protected LoginState(V2NIMLoginStatus loginStatus, V2NIMConnectStatus connectStatus) {
        this(null, loginStatus, connectStatus);
    }

    protected LoginState(LoginContext<T> context, V2NIMLoginStatus loginStatus, V2NIMConnectStatus connectStatus) {
        this.context = context;
        this.loginStatus = loginStatus;
        this.connectStatus = connectStatus;
    }

    public V2NIMLoginStatus getLoginStatus() {
        return loginStatus;
    }

    public V2NIMConnectStatus getConnectStatus() {
        return connectStatus;
    }

    protected LoginState<T> onTimeout(TimeoutEvent event) {
        return this;
    }

    protected LoginState<T> onLoginResponse(LoginResponseEvent response) {
        return this;
    }

    /** The state after a timeout: this one again while the login is retried. */
    protected LoginState<T> nextState(TimeoutEvent event, boolean retry, boolean kicked) {
        return this;
    }

    /** Moves the machine to the next state. */
    public void dispatch(LoginState<T> next, LoginEvent event) {
        if (context != null) {
            context.onTransition(next, event, this);
        }
    }
}
