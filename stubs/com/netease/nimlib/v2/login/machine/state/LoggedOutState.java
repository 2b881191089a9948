// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.machine.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginSession;
import com.netease.nimlib.v2.login.state.LoginState;

/** The state after a link is lost or closed. */
public class LoggedOutState<T extends LoginSession> extends LoginState<T> {

    public LoggedOutState() {
        super(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED);
    }

    /** Why the link was lost: a failure (with its cause) or a timeout. */
    public abstract static class DisconnectReason {
        private final Throwable cause;

        protected DisconnectReason(Throwable cause) {
            this.cause = cause;
        }

        public Throwable getCause() {
            return cause;
        }

        public static class ThrowableReason extends DisconnectReason {
            public ThrowableReason(Throwable cause) {
                super(cause);
            }
        }

        public static class TimeoutReason extends DisconnectReason {
            private final boolean operationTimeout;

            public TimeoutReason(boolean operationTimeout) {
                super(null);
                this.operationTimeout = operationTimeout;
            }

            /** A timeout of an operation the user started, not of the link's heartbeat. */
            public boolean isOperationTimeout() {
                return operationTimeout;
            }
        }
    }
}
