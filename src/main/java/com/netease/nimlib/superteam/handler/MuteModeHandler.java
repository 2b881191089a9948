/*
 * Handles the reply to a super team mute mode change. On success for a V2 request, the mode of the
 * locally stored team is compared with the requested mode. Only when they differ is the team
 * updated and pushed to global team data. Every reply, failed or not, is then passed to the caller
 * with a null result.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.request.superteam.MuteModeRequest;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.v2.team.V2TeamHelper;

public class MuteModeHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        if (message.isSuccess()) {
            MuteModeRequest request = (MuteModeRequest) getRequest(message);
            if (request.isV2Request()) {
                SuperTeamImpl superTeam = SuperTeamDBHelper.querySuperTeam(request.getTeamId());
                if (superTeam != null) {
                    // Comparing first avoids a global update when the stored mode already matches;
                    // a team missing from the local database is skipped without any update.
                    if (superTeam.getMuteMode().getValue() != request.getMode()) {
                        // 本地数据发生变化
                        superTeam.setMuteMode(request.getMode());
                        // 本地发生改变时，需要通知全局数据更新
                        V2TeamHelper.updateTeamItem(superTeam, SuperTeamObservers.TAG, true);
                    }
                }
            }
        }

        notifyResult(message, null);
    }
}
