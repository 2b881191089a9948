// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginSession;

/** A state of the login state machine, with the login and connect status it reports. */
public abstract class LoginState<T extends LoginSession> {
    private final V2NIMLoginStatus loginStatus;
    private final V2NIMConnectStatus connectStatus;

    protected LoginState(V2NIMLoginStatus loginStatus, V2NIMConnectStatus connectStatus) {
        this.loginStatus = loginStatus;
        this.connectStatus = connectStatus;
    }

    public V2NIMLoginStatus getLoginStatus() {
        return loginStatus;
    }

    public V2NIMConnectStatus getConnectStatus() {
        return connectStatus;
    }
}
