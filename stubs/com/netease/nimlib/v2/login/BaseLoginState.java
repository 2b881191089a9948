// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login;

import com.netease.nimlib.v2.base.login.state.Connected;
import com.netease.nimlib.v2.login.state.LoggingInState;

/** Logging in on a link that is up: the login request goes out in this state. */
public class BaseLoginState<T extends LoginSession> extends LoggingInState<T> implements Connected {

    /** The login this state sends. */
    public static class Params {
        final LoginInfo loginInfo;

        public Params(LoginInfo loginInfo) {
            this.loginInfo = loginInfo;
        }
    }

    @SuppressWarnings("unchecked")
    public BaseLoginState(Params params) {
        super(null, (T) params.loginInfo);
    }
}
