/*
 * Handles the reply to a super team query. A null or failed reply gets a null result. A successful
 * TeamQueryResponse has its teams converted into TeamItem values and delivered. A successful reply
 * of any other type gets no callback.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.v2.team.model.TeamItem;
import com.netease.nimlib.superteam.response.TeamQueryResponse;
import com.netease.nimlib.util.CollectionUtils;

public class TeamQueryHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        if (message == null || !message.isSuccess()) {
            notifyResult(message, null);
            return;
        }

        if (message instanceof TeamQueryResponse) {
            queryTeams((TeamQueryResponse) message);
        }
    }

    private void queryTeams(TeamQueryResponse response) {
        // Converts each team with TeamItem::fromSuperTeam. The extra true flag is passed through
        // to mapList.
        notifyResult(response, CollectionUtils.transform(response.getTeams(), true, TeamItem::fromSuperTeam));
    }
}
