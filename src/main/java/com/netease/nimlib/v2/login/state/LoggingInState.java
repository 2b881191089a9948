/*
 * Models the login-in-progress step of the login state machine, reporting the logining and
 * waiting-for-connection statuses to the base class. A timeout hands off to the shared nextState
 * logic. A login response updates the context and moves to LoggedInState. Each transition is
 * reported back to the context with this state given as the one being left.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginSession;
import com.netease.nimlib.v2.login.fsm.LoginContext;
import com.netease.nimlib.v2.login.fsm.event.LoginEvent;
import com.netease.nimlib.v2.login.fsm.event.response.LoginResponseEvent;
import com.netease.nimlib.v2.login.fsm.event.timeout.TimeoutEvent;

/**
 * 登录状态：登录中
 */
public class LoggingInState<T extends LoginSession> extends LoginState<T> {

    private final T session;

    public LoggingInState(LoginContext<T> loginContext, T session) {
        super(loginContext, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_WAITING);
        this.session = session;
    }

    @Override
    protected LoginState<T> onTimeout(TimeoutEvent event) {
        return nextState(event, true, false);
    }

    @Override
    protected LoginState<T> onLoginResponse(LoginResponseEvent response) {
        // The context is refreshed with LoginContext.current() and the flags false, true, false
        // before the next state is created.
        context.update(LoginContext.current(), false, true, false);
        // The session captured at construction is carried unchanged into the logged-in state.
        LoginState<T> nextState = new LoggedInState<>(context, session, false, true);
        return nextState;
    }

    @Override
    public void dispatch(LoginState<T> next, LoginEvent message) {
        // Passes itself as the previous state so the context knows which state the transition
        // leaves.
        context.onTransition(next, message, LoggingInState.this);
    }
}
