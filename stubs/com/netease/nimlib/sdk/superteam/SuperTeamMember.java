// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.superteam;

import java.io.Serializable;

public class SuperTeamMember implements Serializable {
    protected String tid;
    protected String account;

    protected SuperTeamMember() {
    }

    public SuperTeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }
}
