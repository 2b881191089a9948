/*
 * Handles a super team query response. On success, a response without a team list updates the
 * cache from its single team packet, after field 3 is set to the current account. A response with
 * a list updates every listed team. The result is sent whether or not the call succeeded, with no
 * payload.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseResponseHandler;
import com.netease.nimlib.biz.request.superteam.SuperTeamQueryResponse;
import com.netease.nimlib.superteam.response.TeamQueryResponse;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.superteam.message.SuperTeamResponseMessage;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.v2.team.TeamCacheHelper;

/**
 * 超大群信息查询响应处理类
 */
public class SuperTeamResponseHandler extends BaseResponseHandler {

    @Override
    public void handleResponse(ResponseMessage message) {
        if (message.isSuccess()) {
            TeamQueryResponse response = (SuperTeamQueryResponse) parseResponse(message);
            SuperTeamResponseMessage responseMessage = (SuperTeamResponseMessage) message;
            // A null list selects the single-packet form; an empty list still goes to the batch
            // update.
            if (responseMessage.getTeams() == null) {
                FriendInfoPacket packet = response.getTeamPacket();
                // 补充当前账号
                packet.setString(3, AccountHelper.getCurrentAccount());
                // update cache
                TeamCacheHelper.updateTeamCacheFromPacket(packet, SuperTeamObservers.TAG, true);
            } else {
                TeamCacheHelper.updateTeamsCache(responseMessage.getTeams(), SuperTeamObservers.TAG, true);
            }
        }
        sendResult(message, null);
    }
}
