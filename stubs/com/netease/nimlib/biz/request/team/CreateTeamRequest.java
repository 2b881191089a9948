// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.team;

public class CreateTeamRequest {
    private Object memberAccounts;

    public Object getMemberAccounts() {
        return memberAccounts;
    }
}
