/*
 * Handles the reply to a super team member list fetch by saving the reply's time tag as that
 * team's member sync point, keyed by the team id from the bound request. Failed replies and
 * replies with no bound request are ignored. No callback is made, and the member entries
 * themselves are not handled here.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.SyncManager;
import com.netease.nimlib.biz.request.superteam.GetMemberListRequest;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.superteam.response.SuperTeamMemberResponse;

public class SuperTeamMemberHandler extends BaseHandler {
    @Override
    public void handle(ResponseMessage message) {
        if (!message.isSuccess()) {
            return;
        }

        SuperTeamMemberResponse response = (SuperTeamMemberResponse) message;
        GetMemberListRequest request = (GetMemberListRequest) getRequest(message);
        if (request == null) {
            return;
        }

        String teamId = request.getTeamId();
        SyncManager.saveTeamTimeTag(teamId, response.getTimeTag());
        Logger2.debug("GET_SUPER_TEAM_MEMBER", "time = " + response.getTimeTag());
    }
}
