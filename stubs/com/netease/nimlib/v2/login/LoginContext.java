// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login;

/** The IM login session of an account. */
public class LoginContext implements LoginSession {
    private final String accountId;

    public LoginContext(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }
}
