/*
 * Handles the reply to a super team profile update. On success the team for the reply's id is
 * given state 1, stored and broadcast. V2 callers receive it as a TeamItem, while other callers
 * get a null result. Failures always get null and leave local data untouched.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.superteam.response.SuperTeamUpdateResponse;
import com.netease.nimlib.v2.team.model.TeamItem;

public class SuperTeamUpdateHandler extends BaseHandler {
    @Override
    public void handle(ResponseMessage message) {
        if (message.isSuccess()) {
            SuperTeamUpdateResponse response = (SuperTeamUpdateResponse) message;
            SuperTeamImpl superTeam = SuperTeamImpl.obtain(response.getTeamId());
            superTeam.setMyTeamState(1);
            SuperTeamStore.update(superTeam, SuperTeamObservers.TAG);

            ImRequest request = getRequest(message);
            if (request.isV2Request()) {
                notifyResult(message, TeamItem.from(superTeam));
            } else {
                notifyResult(message, null);
            }
        } else {
            notifyResult(message, null);
        }
    }
}
