// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.fsm;

import com.netease.nimlib.v2.login.LoginSession;
import com.netease.nimlib.v2.login.fsm.event.LoginEvent;
import com.netease.nimlib.v2.login.state.LoginState;

/** Runs a login state machine: the current state and the login's flags. */
public class LoginContext<T extends LoginSession> {
    private static LoginContext<?> current;
    private LoginState<T> state;
    private boolean reconnect;
    private boolean loggedIn;
    private boolean kicked;

    public LoginContext() {
        current = this;
    }

    /** The machine of the login in progress. */
    public static synchronized LoginContext<?> current() {
        return current;
    }

    /** Takes the flags of the login, starting from the given machine's. */
    public synchronized void update(LoginContext<?> from, boolean reconnect, boolean loggedIn, boolean kicked) {
        this.reconnect = reconnect;
        this.loggedIn = loggedIn;
        this.kicked = kicked;
    }

    public synchronized void onTransition(LoginState<T> next, LoginEvent event, LoginState<T> from) {
        state = next;
    }

    public synchronized LoginState<T> getState() {
        return state;
    }
}
