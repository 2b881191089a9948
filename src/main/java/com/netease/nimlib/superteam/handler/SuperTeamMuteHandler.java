/*
 * Handles the reply to muting or unmuting a super team for the current account. A failure with any
 * code other than 808 is returned with a null result. Otherwise the team's state is set to 1 when
 * the reply reports mute and 0 when it does not, then stored and broadcast. The caller gets a
 * TeamItem with code 200 for V2 requests, or the team object with the reply's own code.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.superteam.response.SuperTeamMuteResponse;
import com.netease.nimlib.v2.team.model.TeamItem;

public class SuperTeamMuteHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        ImRequest request = getRequest(message);

        // Code 808 falls through and is stored like a success; a non-V2 caller then receives code
        // 808, while a V2 caller receives 200.
        if (!message.isSuccess() && message.getCode() != 808) {
            notifyResult(message, null);
            return;
        }

        SuperTeamMuteResponse response = (SuperTeamMuteResponse) message;
        SuperTeamImpl superTeam = SuperTeamImpl.obtain(response.getTeamId());
        superTeam.setMyTeamState(response.isMute() ? 1 : 0);
        SuperTeamStore.update(superTeam, SuperTeamObservers.TAG);

        if (request.isV2Request()) {
            notifyResult(message, TeamItem.from(superTeam), 200);
        } else {
            // 按原返回码回调本地群信息
            notifyResult(message, superTeam, message.getCode());
        }
    }
}
