// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.model;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import java.util.ArrayList;
import java.util.List;

public class LoginClientChangeEvent {
    private final V2NIMLoginClientChange changeType;
    private final LoginClient loginClient;
    private final List<LoginClient> clients;

    public LoginClientChangeEvent(V2NIMLoginClientChange changeType, LoginClient loginClient, List<LoginClient> clients) {
        this.changeType = changeType;
        this.loginClient = loginClient;
        this.clients = clients;
    }

    public V2NIMLoginClientChange getChangeType() {
        return changeType;
    }

    public LoginClient getLoginClient() {
        return loginClient;
    }

    public List<LoginClient> getClients() {
        return clients;
    }
}
