// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.machine.event;

import com.netease.nimlib.v2.login.LoginInfo;

/** What moves a login state machine. */
public class LoginEvent {

    /** A login asked for: by the user or by a retry, new or repeated. */
    public static class LoginRequest extends LoginEvent {
        private final LoginInfo loginInfo;
        private final boolean fromUser;
        private final boolean retry;
        private final boolean newLogin;

        public LoginRequest(LoginInfo loginInfo, boolean fromUser, boolean retry, boolean newLogin) {
            this.loginInfo = loginInfo;
            this.fromUser = fromUser;
            this.retry = retry;
            this.newLogin = newLogin;
        }

        public LoginInfo getLoginInfo() {
            return loginInfo;
        }

        public boolean isFromUser() {
            return fromUser;
        }

        public boolean isRetry() {
            return retry;
        }

        public boolean isNewLogin() {
            return newLogin;
        }
    }
}
