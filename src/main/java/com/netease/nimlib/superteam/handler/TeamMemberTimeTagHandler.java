/*
 * Handles the reply to a super team member time tag update. On success the reply's time tag is
 * written to the team's database rows. The store is then updated with the account and time tag
 * from the request and broadcast. Every reply afterwards gets a null-result callback.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.request.superteam.TeamMemberTimeTagRequest;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.superteam.response.TeamMemberTimeTagResponse;

public class TeamMemberTimeTagHandler extends BaseHandler {
    @Override
    public void handle(ResponseMessage message) {
        if (message.isSuccess()) {
            TeamMemberTimeTagRequest request = (TeamMemberTimeTagRequest) getRequest(message);
            TeamMemberTimeTagResponse response = (TeamMemberTimeTagResponse) message;
            SuperTeamDBHelper.updateTeamMemberTimeTag(request.getTeamId(), response.getTimeTag());
            // The store update uses the request's time tag, while the database write above uses
            // the reply's time tag.
            SuperTeamStore.update(request.getTeamId(), request.getAccount(), request.getTimeTag(), SuperTeamObservers.TAG);
        }
        notifyResult(message, null);
    }
}
