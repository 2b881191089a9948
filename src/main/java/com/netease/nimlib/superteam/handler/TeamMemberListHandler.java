/*
 * Answers a super team member query from the local database rather than from the reply payload. On
 * success it reads the record for the requested member id and marks it Owner, then reads the
 * current account's record and marks it Normal. Which of these reaches the caller depends on the
 * request flags; failures get a null result.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.biz.request.superteam.TeamMemberQueryRequest;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberListHandler extends BaseHandler {
    @Override
    public void handle(ResponseMessage message) {
        if (!message.isSuccess()) {
            notifyResult(message, null);
            return;
        }
        // The member id from the request is the record that gets looked up and labelled Owner,
        // whatever type it has in the database.
        final TeamMemberQueryRequest request = (TeamMemberQueryRequest) getRequest(message);
        final String teamId = request.getTeamId();
        final String account = request.getMemberId();
        final boolean queryOwnerOnly = request.isOwnerQuery();
        if (message.isSuccess()) {
            List<TeamMember> members = new ArrayList<>();
            TeamMember owner = SuperTeamDBHelper.queryTeamMember(teamId, account);
            // The member type is set only on the returned objects; nothing is written back to the
            // database here.
            owner.setMemberType(TeamMemberType.Owner);
            members.add(owner);
            TeamMember me = SuperTeamDBHelper.queryTeamMember(teamId, AccountHelper.getAccountId());
            me.setMemberType(TeamMemberType.Normal);
            members.add(me);
            // Owner-only queries receive the owner record and V2 requests return null. Only a
            // non-V2 full query receives the two-member list.
            if (queryOwnerOnly) {
                notifyResult(message, owner);
            } else {
                if (request.isV2Request()) {
                    notifyResult(message, null);
                } else {
                    notifyResult(message, members);
                }
            }
        }
    }
}
