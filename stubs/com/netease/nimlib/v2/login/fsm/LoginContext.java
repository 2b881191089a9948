// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.fsm;

import com.netease.nimlib.v2.login.LoginSession;
import com.netease.nimlib.v2.login.fsm.event.LoginEvent;
import com.netease.nimlib.v2.login.state.LoginState;

/** Runs a login state machine: the current state. */
public class LoginContext<T extends LoginSession> {
    private static LoginContext<?> current;
    private LoginState<T> state;

    public LoginContext() {
        current = this;
    }

    /** The machine of the login in progress. */
    public static synchronized LoginContext<?> current() {
        return current;
    }

    public void update(LoginContext<?> from, boolean reconnect, boolean loggedIn, boolean kicked) {
    }

    public synchronized void onTransition(LoginState<T> next, LoginEvent event, LoginState<T> from) {
        state = next;
    }

    public synchronized LoginState<T> getState() {
        return state;
    }
}
