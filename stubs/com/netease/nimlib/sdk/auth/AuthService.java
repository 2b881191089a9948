// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/** Keeps who is logged in; any account and token are taken. */
public class AuthService {
    private LoginInfo current;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        current = info;
        return InvocationFuture.succeeded(info);
    }

    public void logout() {
        current = null;
    }

    public String getAccount() {
        return current == null ? null : current.getAccount();
    }
}
