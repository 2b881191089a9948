// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.base.login.state.Connected;
import com.netease.nimlib.v2.login.LoginSession;
import com.netease.nimlib.v2.login.fsm.LoginContext;

/**
 * Logged in: the session, whether the user started the login, whether it was a retry, the login's
 * answer and how long the login took (ms).
 */
public class LoggedInState<T extends LoginSession> extends LoginState<T> implements Connected {
    private final T session;
    private final boolean fromUser;
    private final boolean retry;
    private Object response;
    private long duration;

    public LoggedInState(LoginContext<T> context, T session, boolean fromUser, boolean retry) {
        super(context, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED);
        this.session = session;
        this.fromUser = fromUser;
        this.retry = retry;
    }

    public LoggedInState(T session, boolean fromUser, boolean retry, Object response, long duration) {
        this(null, session, fromUser, retry);
        this.response = response;
        this.duration = duration;
    }

    public Object getResponse() {
        return response;
    }

    public long getDuration() {
        return duration;
    }

    public T getSession() {
        return session;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public boolean isRetry() {
        return retry;
    }
}
