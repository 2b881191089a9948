/*
 * Handles the reply to a super team invitor query. Cancelled replies are dropped with no callback.
 * On success, the reply's account-to-invitor map is written into the local member rows of the
 * bound request's team and passed to the caller; an empty map is used when the packet or its map
 * is absent. Failures get a null result.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.request.superteam.TeamInvitorRequest;
import com.netease.nimlib.push.packet.model.InvitorInfoPacket;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.response.TeamInvitorResponse;

import java.util.HashMap;

public class TeamInvitorHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        if (message.getStatus().isCancelled()) {
            return;
        }

        if (message.isSuccess()) {
            InvitorInfoPacket invitors = ((TeamInvitorResponse) message).getInvitorPacket();
            HashMap<String, String> ret = new HashMap<>();
            if (invitors != null && invitors.getInvitors() != null) {
                ret.putAll(invitors.getInvitors());
            }
            SuperTeamDBHelper.updateTeamMemberInvitor(((TeamInvitorRequest) getRequest(message)).getTeamId(), ret);
            notifyResult(message, ret);
        } else {
            notifyResult(message, null);
        }
    }
}
