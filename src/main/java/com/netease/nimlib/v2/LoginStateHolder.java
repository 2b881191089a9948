/*
 * Holds the current login state object and derives login and connection status from it. While no
 * state is set, it reports logged out and disconnected. The state is a plain field on each
 * instance, so a subclass instance such as DataSyncManager keeps its own copy.
 */
package com.netease.nimlib.v2;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginContext;
import com.netease.nimlib.v2.login.state.LoginState;

public class LoginStateHolder {

    private static final LoginStateHolder INSTANCE = new LoginStateHolder();

    private LoginState<LoginContext> state = null;

    public static LoginStateHolder getInstance() {
        return INSTANCE;
    }

    public void setState(LoginState<LoginContext> state) {
        this.state = state;
    }

    public LoginState<LoginContext> getState() {
        return state;
    }

    @NonNull
    public V2NIMLoginStatus getLoginStatus() {
        // Reads the field once so that a concurrent setState to null cannot slip in between the
        // check and the call.
        LoginState<LoginContext> state = this.state;
        if (state == null) return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
        return state.getLoginStatus();
    }

    @NonNull
    public V2NIMConnectStatus getConnectStatus() {
        LoginState<LoginContext> state = this.state;
        if (state == null) return V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED;
        return state.getConnectStatus();
    }
}
