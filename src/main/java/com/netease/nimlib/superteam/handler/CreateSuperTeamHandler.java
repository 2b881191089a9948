/*
 * Handles the server reply to a super team creation. A failure with any code other than 810 is
 * returned with a null result. Success, or code 810, has its status code set to 200 and is treated
 * as a created team: the team for the reply's id is marked as created by the current account and
 * given state 1. When the originating request is still bound, the requested members and the owner
 * are written locally and the team's time tag is saved. Otherwise a member list fetch is
 * dispatched. Only V2 requests get a callback, carrying the team item and the reply's member list.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.SyncManager;
import com.netease.nimlib.biz.request.superteam.CreateSuperTeamRequest;
import com.netease.nimlib.biz.request.superteam.GetMemberListRequest;
import com.netease.nimlib.biz.request.team.CreateTeamRequest;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.TeamMember;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.superteam.response.CreateSuperTeamResponse;
import com.netease.nimlib.v2.team.V2TeamHelper;
import com.netease.nimlib.v2.team.model.TeamItem;
import com.netease.nimlib.v2.team.model.TeamItemMembers;

import java.util.ArrayList;
import java.util.List;

public class CreateSuperTeamHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        // Every other failed code ends here with a null result and no local change.
        if (!message.isSuccess() && message.getCode() != 810) {
            notifyResult(message, null);
        } else {
            // 成功或返回码为 810 时，均按成功处理
            message.getStatus().setCode(200);
            CreateSuperTeamResponse response = (CreateSuperTeamResponse) message;
            SuperTeamImpl superTeam = SuperTeamImpl.obtain(response.getTeamId());
            superTeam.setCreator(currentAccount());
            superTeam.setType(1);
            superTeam.setMyTeamState(1);

            // 回包中的成员，不写入本地成员表
            ArrayList<String> excludeMembers = response.getMembers();

            // getRequest yields the request bound to this reply or null; without it the requested
            // member list is unknown, so the members are fetched from the server instead of
            // stored.
            CreateSuperTeamRequest imRequest = (CreateSuperTeamRequest) getRequest(message);
            if (imRequest != null) {
                // 保存群成员并更新成员同步时间
                saveTeamMembers(superTeam, imRequest, excludeMembers, message.isSuccess());
                // The team's time tag is saved only after its members are written, as the member
                // sync point for this team.
                SyncManager.saveTeamTimeTag(superTeam.getId(), superTeam.getTimeTag());
            } else {
                Logger2.debug("CreateSuperTeamResponseHandler", "request is null,start GetSuperMemberListRequest");
                GetMemberListRequest request = new GetMemberListRequest();
                request.setTeamId(superTeam.getId());
                // The fetch starts from time 0 and carries the reply's cancelled flag over to the
                // new request.
                request.setTime(0L);
                request.setCancelled(response.getStatus().isCancelled());
                RequestDispatcher.getInstance().send(request);
            }

            // The team item is built in both branches but used only for the V2 callback below;
            // non-V2 requests and replies with no bound request get no callback from this handler.
            TeamItem team = V2TeamHelper.createTeamItem(superTeam, SuperTeamObservers.TAG, true);
            if (imRequest != null && imRequest.isV2Request()) {
                // V2 请求回调群信息及成员
                notifyResult(message, new TeamItemMembers(team, excludeMembers));
            }
        }
    }

    /**
     * Stores the current account as Owner and, only when isSuccess is true, each requested account
     * except the current account and those in members as a Normal member invited by the current
     * account. Join and update time come from the team's time tag, or from its create time when
     * the tag is 0. Example: requested [a, b, me] with members [b] on success stores a as Normal
     * and me as Owner. With no requested member list nothing is written, not even the owner.
     */
    private void saveTeamMembers(SuperTeamImpl superTeam, CreateTeamRequest request, List<String> members, boolean isSuccess) {
        if (request.getMemberAccounts() == null) {
            return;
        }
        List<TeamMember> teamMembers = new ArrayList<>();
        long joinTime = superTeam.getTimeTag();
        if (joinTime == 0) {
            joinTime = superTeam.getCreateTime();
        }
        if (isSuccess) {
            for (String account : request.getMemberAccounts()) {
                if (!account.equals(currentAccount()) && (members == null || !members.contains(account))) {
                    // 剔除群主和建群返回中存在的群成员
                    TeamMember member = new TeamMember();
                    member.setTeamId(superTeam.getId());
                    member.setType(1);
                    member.setAccount(account);
                    member.setMemberType(TeamMemberType.Normal);
                    member.setInvitor(currentAccount());
                    member.setJoinTime(joinTime);
                    member.setUpdateTime(joinTime);
                    teamMembers.add(member);
                }
            }
        }
        // The owner record is added even when isSuccess is false, so the current account is still
        // stored as owner in that case.
        TeamMember owner = new TeamMember();
        owner.setTeamId(superTeam.getId());
        owner.setType(1);
        owner.setAccount(currentAccount());
        owner.setMemberType(TeamMemberType.Owner);
        owner.setInvitor(currentAccount());
        owner.setJoinTime(joinTime);
        owner.setUpdateTime(joinTime);

        teamMembers.add(owner);
        SuperTeamDBHelper.saveTeamMembers(teamMembers);
    }
}
