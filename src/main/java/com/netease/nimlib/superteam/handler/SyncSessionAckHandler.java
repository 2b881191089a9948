/*
 * Applies super team read acks from three sources: an online ack from another device, the login
 * sync map of session times, and the V2 roaming sync reply at login. Each source becomes a list of
 * SessionAckItem passed to ackSessions, which writes the ack into SessionCache. Only when that
 * write reports it was processed does ackSessions clear the session's unread count and, with V2
 * enabled, save the conversation's ack time. The login paths then store their sync time tags in
 * SyncManager, while the online path only hands its time tag to the cache update.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.biz.SyncManager;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.SessionCache;
import com.netease.nimlib.superteam.response.LoginSyncSuperTeamNotify;
import com.netease.nimlib.superteam.response.OnlineSyncSessionAckNotify;
import com.netease.nimlib.superteam.roaming.RoamingSyncResponse;
import com.netease.nimlib.v2.sync.ConversationAckStore;
import com.netease.nimlib.v2.sync.ConversationSyncStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SyncSessionAckHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        // Any other message type is ignored without a callback.
        if (message instanceof OnlineSyncSessionAckNotify) {
            handleOnlineSyncAck((OnlineSyncSessionAckNotify) message);
        } else if (message instanceof LoginSyncSuperTeamNotify) {
            handleLoginSyncSuperTeam((LoginSyncSuperTeamNotify) message);
        } else if (message instanceof RoamingSyncResponse) {
            handleLoginSyncAckV2((RoamingSyncResponse) message);
        }
    }

    // 多端ack同步
    private void handleOnlineSyncAck(OnlineSyncSessionAckNotify response) {
        final String sessionId = response.getSessionId();
        final long ackTime = response.getTime();
        final SessionAckItem info = new SessionAckItem(sessionId, ackTime);

        List<SessionAckItem> infoList = new ArrayList<>(1);
        infoList.add(info);
        // The notify's own time tag goes with the single item, while the login map path passes
        // null instead.
        ackSessions(infoList, response.getTimeTag());

        NimLog.info("onOnlineSyncSessionAckNotify, sessionId=" + sessionId + ",time=" + ackTime);
    }

    // 登录同步
    private void handleLoginSyncSuperTeam(LoginSyncSuperTeamNotify response) {
        long syncTimeTag = response.getSyncTimeTag();
        NimLog.info("onLoginSyncSuperTeamSession syncTimeTag=" + syncTimeTag);

        Map<String, Long> sessionTimes = response.getSessionTimes();
        // Each map entry becomes one item, with the key as session id and the value as ack time;
        // for example {s1: 500, s2: 700} yields two items, acked in the map's iteration order.
        List<SessionAckItem> infoList = new ArrayList<>(sessionTimes.size());
        for (Map.Entry<String, Long> entry : sessionTimes.entrySet()) {
            final SessionAckItem info = new SessionAckItem(entry.getKey(), entry.getValue());
            infoList.add(info);
        }

        ackSessions(infoList, null);
        // The sync time tag is saved only after every session in the map has been acked.
        SyncManager.saveSyncTimeTag(syncTimeTag);
    }

    // 登录专用 v2
    private void handleLoginSyncAckV2(RoamingSyncResponse response) {
        final long timeTag = response.getMaxTimetag();
        NimLog.info("onLoginSyncSessionAckV2 syncTimeTag=" + timeTag);

        // Each ack carries the reply's max time tag; afterwards both the max and the min time tags
        // are stored.
        ackSessions(response.getMessageIndexes(), response.getMaxTimetag());

        SyncManager.saveMaxTimetag(timeTag);
        SyncManager.saveMinTimetag(response.getMinTimetag());
    }

    private void ackSessions(List<SessionAckItem> infoList, Long timetag) {
        for (SessionAckItem it : infoList) {
            NimLog.info("onSuperTeamSessionAck" + it.toString());
            // The result of updateAck gates every later step, so an ack the cache does not process
            // leaves unread counts and the V2 stores unchanged.
            boolean processed = SessionCache.updateAck(it.sessionId, it.sessionType, it.time, timetag);
            if (processed) {
                SessionCache.resetUnread(it.sessionId, it.sessionType);
                // v2
                if (ClientConfig.isV2Enabled()) {
                    // Both stores receive the same conversation id, built from the session id and
                    // the super team session type.
                    String conversationId = V2NIMConversationIdUtil.conversationId(it.sessionId, it.sessionType);
                    ConversationAckStore.saveAckTime(conversationId, it.time);
                    ConversationSyncStore.saveAckTime(conversationId, it.time);
                }
            }
        }
    }

    /**
     * One ack entry holding a session id and ack time; the fields are package-private and read
     * directly by ackSessions, and toString feeds its log line.
     */
    public static class SessionAckItem {
        SessionTypeEnum sessionType = SessionTypeEnum.SUPER_TEAM; // 固定为超大群
        String sessionId;
        long time;

        public SessionAckItem(String sessionId, long time) {
            this.sessionId = sessionId;
            this.time = time;
        }

        @Override
        public String toString() {
            return "SessionAckInfo{" +
                    "sessionType=" + sessionType +
                    ", sessionId='" + sessionId + '\'' +
                    ", time=" + time +
                    '}';
        }
    }
}
