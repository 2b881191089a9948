// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.team.CreateTeamRequest;

import java.util.List;

/** Creates a super team with the given members. */
public class CreateSuperTeamRequest extends CreateTeamRequest {
    public CreateSuperTeamRequest(List<String> memberAccounts) {
        super(memberAccounts);
    }
}
