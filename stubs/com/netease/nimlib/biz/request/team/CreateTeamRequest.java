// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.ImRequest;

import java.util.ArrayList;
import java.util.List;

/** Creates a team with the given members. */
public class CreateTeamRequest extends ImRequest {
    private final List<String> memberAccounts;

    public CreateTeamRequest(List<String> memberAccounts) {
        super(memberAccounts);
        this.memberAccounts = memberAccounts == null ? new ArrayList<>() : memberAccounts;
    }

    public List<String> getMemberAccounts() {
        return memberAccounts;
    }
}
