/*
 * Handles a fetched super team profile. On success, the team for the reply's id is stored and
 * broadcast, and with V2 enabled its conversation data and muted flag are refreshed. The caller
 * then receives a TeamItem for V2 requests or the team object itself otherwise; failures get a
 * null result. The previous database row is read before the store update so that membership state
 * and time tag can be compared against it.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.request.team.RefreshableRequest;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.superteam.response.SuperTeamInfoResponse;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.sync.ConversationNotifier;
import com.netease.nimlib.v2.team.model.TeamItem;

public class SuperTeamInfoHandler extends BaseHandler {
    @Override
    public void handle(ResponseMessage message) {
        if (message.isSuccess()) {
            SuperTeamInfoResponse response = (SuperTeamInfoResponse) message;
            SuperTeamImpl superTeam = SuperTeamImpl.obtain(response.getTeamId());

            // Read before SuperTeamStore.update replaces the stored row; it supplies both the
            // membership carry-over below and the old time tag for change detection.
            SuperTeamImpl old = SuperTeamDBHelper.querySuperTeam(superTeam.getId());
            // State 1 is set only when the stored team was already marked as the account's team,
            // carrying that flag into the refreshed object.
            if (old != null && old.isMyTeam()) {
                superTeam.setMyTeamState(1);
            }

            SuperTeamStore.update(superTeam, SuperTeamObservers.TAG);

            if (ClientConfig.isV2Enabled()) {
                // 更新本地会话
                ConversationCache.getInstance().completeDataBySuperTeam(superTeam, true);
                ConversationCache.getInstance().updateTeamConversation(superTeam, true);
                TeamMessageNotifyTypeEnum notifyType = superTeam.getMessageNotifyType();
                // Any non-null notify type other than All mutes the conversation; a null type or
                // All unmutes it.
                boolean needNoAlert = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
                ConversationCache.getInstance().setMuted(
                        V2NIMConversationIdUtil.conversationId(superTeam.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM), needNoAlert);
            }

            ImRequest imRequest = getRequest(message);
            // Without a bound request the team is still stored and broadcast, but no callback is
            // made.
            if (imRequest != null) {
                if (imRequest.isV2Request()) {
                    TeamItem item = TeamItem.from(superTeam);
                    // The change event fires only for refresh requests where the team is new
                    // locally or its time tag differs; stored tag 100 against fetched 100 raises
                    // nothing, 100 against 120 raises the event.
                    if (imRequest instanceof RefreshableRequest && ((RefreshableRequest) imRequest).isRefresh()
                            && (old == null || old.getTimeTag() != superTeam.getTimeTag())) {
                        // 若是刷新且有变化则抛出事件
                        ConversationNotifier.notifyTeamChanged(item);
                    }
                    notifyResult(message, item);
                } else {
                    notifyResult(message, superTeam);
                }
            }
        } else {
            notifyResult(message, null);
        }
    }
}
