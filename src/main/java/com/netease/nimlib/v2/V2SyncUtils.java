/*
 * Runs the login data sync as a chain of server requests, each one started from the previous one's
 * success callback. syncData reports the main sync as syncing and sends team, super team and
 * friend time tags. On success it syncs cloud conversations when that is enabled, then sends the
 * remaining time tags. That response stores the sync time, refreshes the conversation cache and
 * reports the main sync as completed. At full or null sync level it then starts team member and
 * super team member syncs, which split (id, tag) pairs into batches and send the batches one at a
 * time.
 */
package com.netease.nimlib.v2;

import android.util.Pair;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.SyncPreferences;
import com.netease.nimlib.common.ResultCallback;
import com.netease.nimlib.biz.callback.ResponseCallback;
import com.netease.nimlib.biz.constant.sync.SyncTag;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.friend.FriendHelper;
import com.netease.nimlib.ipc.model.SyncTimeTags;
import com.netease.nimlib.listener.ListenerRegistry;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.push.protocol.request.SyncDataRequest;
import com.netease.nimlib.report.LoginSyncReporter;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamImpl;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.v2.error.V2NIMErrorImpl;
import com.netease.nimlib.v2.preference.ConversationSyncPreferences;
import com.netease.nimlib.v2.protocol.request.V2SyncConversationRequest;
import com.netease.nimlib.v2.protocol.request.V2SyncDataRequest;
import com.netease.nimlib.v2.protocol.request.V2SyncSuperTeamMemberRequest;
import com.netease.nimlib.v2.protocol.request.V2SyncTeamMemberRequest;
import com.netease.nimlib.v2.protocol.response.V2SyncConversationResponse;
import com.netease.nimlib.v2.protocol.response.V2SyncDataResponse;
import com.netease.nimlib.v2.sync.ConversationSyncTracker;
import com.netease.nimlib.v2.sync.OtherDataSyncTracker;
import com.netease.nimlib.v2.sync.TeamSyncTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2SyncUtils {

    /**
     * 同步群和好友之外的其他数据
     */
    private static void syncV2OtherData(SyncTimeTags tags) {
        FriendInfoPacket fip = new FriendInfoPacket();
        // Start time for the two elapsed-time debug logs below; nothing is computed between it and
        // the first log.
        final long oldTime = System.currentTimeMillis();
        long syncTimeTag;
        Logger2.info("V2SyncUtils", "syncV2OtherData start");

        Logger2.debug("V2SyncUtils", "syncV2OtherData after get Data," + "cost time = " + (System.currentTimeMillis() - oldTime));
        // Each entry maps a SyncTag key to the last sync time stored for that data type in the
        // saved tags.
        fip.put(SyncTag.UNREAD_MESSAGE.value(), tags.getUnreadMessageTime());
        // This tag is always sent as 0, whatever the saved tags hold.
        fip.put(SyncTag.YSF_UNREAD_MSG.value(), 0);
        syncTimeTag = tags.getDndPushTime();
        fip.put(SyncTag.DND_PUSH.value(), syncTimeTag);
        fip.put(SyncTag.AVCHAT.value(), tags.getAvchatTime());

        syncTimeTag = tags.getRoamingMsgTime();
        fip.put(SyncTag.ROAMING_MSG.value(), syncTimeTag);

        syncTimeTag = tags.getBlackAndMuteTime();
        fip.put(SyncTag.BLACK_AND_MUTE.value(), syncTimeTag);

        // Kept in its own local because the same value is sent again under P2P_MSG_READED_V2
        // further down when the read receipt V2 test is on.
        long msgReadTime = tags.getMsgReadTime();
        fip.put(SyncTag.MSG_READ.value(), msgReadTime);

        syncTimeTag = tags.getDonnopPushTime();
        fip.put(SyncTag.DONNOP_PUSH.value(), syncTimeTag);

        syncTimeTag = tags.getRoamDeleteMsgTime();
        fip.put(SyncTag.ROAM_DELETE_MSG.value(), syncTimeTag);

        // Session ack list tags are sent only when session read ack is enabled in the options; the
        // V2 ack tags also need the AB test switch, so both checks must pass for them.
        if (ClientConfig.getOptions().sessionReadAck) {
            syncTimeTag = tags.getSessionAckListTime();
            fip.put(SyncTag.SESSION_ACK_LIST.value(), syncTimeTag);
            Logger2.debug("V2SyncUtils", "syncV2OtherData session ack list, syncTimeTag=" + syncTimeTag);

            if (AbTestConfig.isReadReceiptV2Enabled()) {
                syncTimeTag = tags.getP2pSessionAckV2Time();
                fip.put(SyncTag.P2P_SESSION_ACK_V2.value(), syncTimeTag);

                syncTimeTag = tags.getTeamSessionAckV2Time();
                fip.put(SyncTag.TEAM_SESSION_ACK_V2.value(), syncTimeTag);
            }
        }

        syncTimeTag = tags.getRobotListTime();
        fip.put(SyncTag.ROBOT_LIST.value(), syncTimeTag);
        syncTimeTag = tags.getBroadcastMsgTime();
        fip.put(SyncTag.BROADCAST_MSG.value(), syncTimeTag);

        syncTimeTag = tags.getSignallingMsgTime();
        fip.put(SyncTag.SIGNALLING_MSG.value(), syncTimeTag);

        // Same two-level gate as above, applied to the super team ack tags.
        if (ClientConfig.getOptions().sessionReadAck) {
            syncTimeTag = tags.getSuperTeamSessionAckListTime();
            Logger2.debug("V2SyncUtils", "syncV2OtherData super team session ack list, syncTimeTag=" + syncTimeTag);
            fip.put(SyncTag.SUPERTEAM_SESSION_ACK_LIST.value(), syncTimeTag);

            if (AbTestConfig.isReadReceiptV2Enabled()) {
                syncTimeTag = tags.getSuperTeamSessionAckV2Time();
                SdkLog.logSync("sync super team session ack list, superTeamSessionAckTimeV2=" + syncTimeTag);
                fip.put(SyncTag.SUPER_TEAM_SESSION_ACK_V2.value(), syncTimeTag);
            }
        }
        syncTimeTag = tags.getMsgDeleteSelfTime();
        fip.put(SyncTag.MSG_DELETE_SELF.value(), syncTimeTag);
        // The stick-top session tag is sent only when the options ask for stick-top session
        // notifications.
        if (ClientConfig.getOptions().notifyStickTopSession) {
            syncTimeTag = tags.getStickTopSessionTime();
            fip.put(SyncTag.STICK_TOP_SESSION.value(), syncTimeTag);
        }
        syncTimeTag = tags.getSessionHistoryMsgsDeleteTime();
        fip.put(SyncTag.SESSION_HISTORY_MSGS_DELETE.value(), syncTimeTag);
        syncTimeTag = tags.getSuperRoamingMsgTime();
        fip.put(SyncTag.SUPER_ROAMING_MSG.value(), syncTimeTag);

        syncTimeTag = tags.getRoamSuperTeamDeleteMsgTime();
        fip.put(SyncTag.ROAM_SUPERTEAM_DELETE_MSG.value(), syncTimeTag);
        syncTimeTag = tags.getP2pTeamModifyMessageTime();
        fip.put(SyncTag.P2P_TEAM_MODIFY_MMESSAGE.value(), syncTimeTag);

        syncTimeTag = tags.getSuperTeamModifyMessageTime();
        fip.put(SyncTag.SUPERTEAM_MODIFY_MMESSAGE.value(), syncTimeTag);
        // With read receipt V2 on, the P2P read state is requested under the V2 tag too, reusing
        // msgReadTime rather than a separate saved time.
        if (AbTestConfig.isReadReceiptV2Enabled()) {
            //p2p已读未读同步使用v2数据
            fip.put(SyncTag.P2P_MSG_READED_V2.value(), msgReadTime);
        }

        Logger2.debug("V2SyncUtils", "syncV2OtherData before send request," + "cost time = " + (System.currentTimeMillis() - oldTime));

        Logger2.info("V2SyncUtils", "syncV2OtherData request sync time tags : " + tags);
        // The tracker is started before the request is sent, so a response handled by
        // processV2SyncResponse always has a started tracker to mark as success or failure.
        OtherDataSyncTracker.onStart();
        SyncDataRequest login = new V2SyncDataRequest();
        login.setSyncTags(fip);
        RequestDispatcher.getInstance().send(false, new ResponseCallback(login) {
            @Override
            public void onResponse(ResponseMessage message) {
                // The base handling runs first, then the result is reported and the response is
                // handed to processV2SyncResponse on both success and failure.
                super.onResponse(message);
                LoginSyncReporter.onSyncResult(message.isSuccess(), message.getResultCode());
                Logger2.info("V2SyncUtils", "syncV2OtherData end,response is : " + message.isSuccess());
                processV2SyncResponse(message);
            }
        });
        Logger2.info("V2SyncUtils", "syncV2OtherData send login v2 sync data request");
    }

    /**
     * Sends super team member batches one after another. Each call sends only the batch at index,
     * and its success callback calls this method again with index + 1, so at most one batch is in
     * flight. With 3 batches, indexes 0, 1 and 2 are sent, and the call with index 3 reports
     * COMPLETED with no error.
     */
    private static void sendSyncSuperTeamRequestOneByOne(List<List<Pair<String, Long>>> teamTagList, int index) {
        // An empty or null list returns without reporting any state; the shown callers pass only
        // non-empty lists.
        if (CollectionUtils.isEmpty(teamTagList)) {
            Logger2.info("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, teamTagList is empty");
            return;
        }

        // Reaching past the last batch means every batch succeeded.
        if (index >= teamTagList.size()) {
            Logger2.info("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, index =" + index + ", all request completed");
            ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER,
                    V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            return;
        }

        List<Pair<String, Long>> currentTagList = teamTagList.get(index);
        Logger2.info("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, index =" + index + ", currentTagList.size = " + currentTagList.size());
        V2SyncSuperTeamMemberRequest login = new V2SyncSuperTeamMemberRequest(currentTagList);
        ResponseCallback callback = new ResponseCallback(login) {
            @Override
            public void onResponse(ResponseMessage message) {
                Logger2.info("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, index =" + index + ", code=" + message.getResultCode());
                // A failed batch ends the chain: later batches are not sent and the sync is
                // reported as COMPLETED with the result code as its error.
                if (message.isSuccess()) {
                    sendSyncSuperTeamRequestOneByOne(teamTagList, index + 1);
                } else {
                    ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER,
                            V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, new V2NIMErrorImpl(message.getResultCode()));
                }
            }
        };

        RequestDispatcher.getInstance().send(false, callback);
    }

    /**
     * 整个v2的数据同步
     * 群和好友关系->会话->其他数据
     */
    private static void syncV2Team(SyncTimeTags tags) {
        // The first request of the main chain. Its success leads to the conversation sync or
        // straight to syncV2OtherData; its failure ends the chain.
        TeamSyncTracker.onStart();
        // Copied into a final local so the anonymous callback below can pass it on to the next
        // step.
        final SyncTimeTags syncTimeTags = tags;
        Logger2.info("V2SyncUtils", "syncV2Team start");
        FriendInfoPacket fip = new FriendInfoPacket();
        long syncTimeTag;

        syncTimeTag = tags.getTeamInfoTime();
        fip.put(SyncTag.TINFO.value(), syncTimeTag);

        syncTimeTag = tags.getSuperTeamInfoTime();
        fip.put(SyncTag.SUPER_TINFO.value(), syncTimeTag);

        syncTimeTag = tags.getMyTeamListTime();
        fip.put(SyncTag.MY_TLIST.value(), syncTimeTag);

        syncTimeTag = tags.getMySuperTeamListTime();
        fip.put(SyncTag.MY_SUPER_TLIST.value(), syncTimeTag);

        syncTimeTag = tags.getFriendListTime();
        fip.put(SyncTag.FREIND_LIST.value(), syncTimeTag);

        syncTimeTag = tags.getMyInfoTime();
        fip.put(SyncTag.MY_INFO.value(), syncTimeTag);

        syncTimeTag = tags.getFriendInfoTime();
        fip.put(SyncTag.FRIEND_INFO.value(), syncTimeTag);

        // The friend operator list tag is requested only when friend add applications are enabled;
        // the same check decides below whether the response's applications are merged.
        if (ClientConfig.isFriendAddApplicationEnabled()) {
            syncTimeTag = tags.getFriendOperatorListTime();
            fip.put(SyncTag.FRIEND_OPERATOR_LIST.value(), syncTimeTag);
        }

        SyncDataRequest login = new V2SyncDataRequest();
        login.setSyncTags(fip);
        RequestDispatcher.getInstance().send(false, new ResponseCallback(login) {
            @Override
            public void onResponse(ResponseMessage message) {
                super.onResponse(message);
                // On failure the chain stops here: the conversation sync and other data are not
                // requested, and processV2SyncResponse, which reports the main sync completed, is
                // not reached.
                if (!message.isSuccess()) {
                    Logger2.info("V2SyncUtils", "syncV2Team fail");
                    LoginSyncReporter.onSyncResult(false, message.getResultCode());
                    TeamSyncTracker.onFail(new V2NIMErrorImpl(message.getResultCode()));
                    return;
                }
                TeamSyncTracker.onSuccess();
                if (ClientConfig.isFriendAddApplicationEnabled()) {
                    // The response is cast to the push-protocol SyncDataResponse to read the
                    // friend add applications it carries.
                    FriendHelper.mergeServerFriendAddApplications(((com.netease.nimlib.push.protocol.response.SyncDataResponse) message).getFriendAddApplications());
                }
                Logger2.info("V2SyncUtils", "syncV2Team success");
                if (ClientConfig.isV2CloudConversationEnabled()) {
                    // The next step is the conversation sync, and syncV2OtherData runs only
                    // through its callback. When cloud conversations are off, that sync is skipped
                    // and other data is requested at once.
                    syncV2Conversation(synced -> refreshConversationCache(syncTimeTags, synced));
                } else {
                    Logger2.info("V2SyncUtils", "enableV2CloudConversation is false and syncV2OtherData directly");
                    syncV2OtherData(syncTimeTags);
                }
            }

            // Runs after the conversation sync whatever its result. The cache's last messages,
            // unread counts and change notice are refreshed only when it reports true, but
            // syncV2OtherData is called in both cases so the main chain carries on.
            private static void refreshConversationCache(SyncTimeTags syncTimeTags, Boolean synced) {
                if (Boolean.TRUE.equals(synced)) {
                    com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().updateLastMessages();
                    com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().updateUnreadCounts();
                    com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().notifyConversationChanged();
                }
                syncV2OtherData(syncTimeTags);
            }
        });
    }

    /**
     * v2会话数据同步
     */
    public static void syncV2Conversation(final ResultCallback<Boolean> callback) {
        Logger2.info("V2SyncUtils", "syncV2Conversation start ");
        ConversationSyncTracker.onStart();

        // Set before the request so the conversation sync cache knows a sync is in progress until
        // one of the response branches below clears it.
        com.netease.nimlib.v2.conversation.cache.ConversationSyncCache.getInstance().setSyncing(true);
        long cursor = ConversationSyncPreferences.getSyncCursor();
        // A reset forces a full sync from cursor 0. The flag is cleared only after the sync
        // succeeds, so a failed request resets the cursor again next time.
        final boolean cursorReset = ConversationSyncPreferences.isCursorResetRequired();
        if (cursorReset) {
            cursor = 0;
            Logger2.info("V2SyncUtils", "syncConversations reset cursor");
        }
        V2SyncConversationRequest login = new V2SyncConversationRequest(cursor);

        RequestDispatcher.getInstance().send(false, new ResponseCallback(login) {
            @Override
            public void onResponse(ResponseMessage message) {
                super.onResponse(message);
                if (!message.isSuccess()) {
                    Logger2.info("V2SyncUtils", "syncV2Conversation fail");
                    // On failure the callback is told before the syncing flag is cleared and the
                    // tracker is failed; the stored cursor and the reset flag are left as they
                    // were.
                    if (callback != null) {
                        callback.onCallback(false);
                    }
                    com.netease.nimlib.v2.conversation.cache.ConversationSyncCache.getInstance().setSyncing(false);
                    ConversationSyncTracker.onFail(new V2NIMErrorImpl(message.getResultCode()));
                } else {
                    Logger2.info("V2SyncUtils", "syncV2Conversation success");
                    V2SyncConversationResponse pushMessage = (V2SyncConversationResponse) message;
                    // The returned conversations and the new cursor go to the sync cache, which is
                    // expected to keep the cursor for the next incremental sync.
                    com.netease.nimlib.v2.conversation.cache.ConversationSyncCache.getInstance().onSyncResult(pushMessage.getConversations(), pushMessage.getCursor());
                    if (cursorReset) {
                        // The reset flag is stored for the current account.
                        ConversationSyncPreferences.setCursorResetRequired(AccountHelper.getAccount(), false);
                    }
                    com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().onCloudSyncCompleted();
                    // On success the callback runs while the syncing flag is still set. When it is
                    // the syncV2Team callback, that is where syncV2OtherData gets called.
                    if (callback != null) {
                        callback.onCallback(true);
                    }
                    com.netease.nimlib.v2.conversation.cache.ConversationSyncCache.getInstance().setSyncing(false);
                    ConversationSyncTracker.onSuccess();
                    // Pending changes are handled only after the syncing flag is cleared and the
                    // tracker reports success.
                    com.netease.nimlib.v2.conversation.cache.ConversationSyncCache.getInstance().handlePendingChanges();
                }
            }
        });
    }


    /**
     * Forwards to sendSyncTeamRequestOneByOne; the team member batch callback goes through here to
     * send the next batch. The raw List is passed to the typed parameter unchecked.
     */
    static void sendSyncTeamRequest(List teamTagList, int index) {
        sendSyncTeamRequestOneByOne(teamTagList, index);
    }

    /**
     * 同步数据
     */
    public static void syncData() {
        Logger2.info("V2SyncUtils", "syncData");
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN,
                V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);
        SyncTimeTags tags = SyncPreferences.getSyncTimeTags();
        LoginSyncReporter.onSyncStart();
        syncV2Team(tags);
    }

    /**
     * Finds the local teams whose members need a sync, clears stale member data, and sends the
     * rest in batches of up to 2000. When disabled it returns without reporting any state for the
     * team member sync.
     */
    private static void syncV2TeamMembers(List<V2NIMConversation> recentContactList) {
        Logger2.info("V2SyncUtils", "syncV2TeamMembers start");
        if (!ClientConfig.isTeamMemberSyncEnabled()) {
            Logger2.info("V2SyncUtils", "syncV2TeamMembers disable");
            return;
        }
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER,
                V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);

        List<Team> localTeams = TeamDBHelper.queryAllTeams();
        Map<String, Long> teamTagList = new HashMap<>();
        List<String> teamNeedClearList = new ArrayList<>();
        for (Team team : localTeams) {
            // A tag of 0 means no member sync time is stored for this team. Its local members are
            // cleared and it is synced in full from tag 0.
            long teamTag = SyncPreferences.getTeamMemberSyncTag(team.getId());
            if (teamTag == 0) {
                teamNeedClearList.add(team.getId());
            }
            // A team with a stored tag is synced again only if its member update time is newer.
            // For example, with tag 100, an update time of 150 queues the team, while 100 does
            // not.
            if (teamTag == 0 || ((TeamImpl) team).getMemberUpdateTime() > teamTag) {
                teamTagList.put(team.getId(), teamTag);
            }
        }
        if (!teamNeedClearList.isEmpty()) {
            TeamDBHelper.clearTeamMembers(false, teamNeedClearList);
        }
        // Logged even when no team was cleared.
        Logger2.info("V2SyncUtils", "syncV2TeamMembers clear team member dirty data, size =" + teamNeedClearList.size() + " , data = " + teamNeedClearList);
        // When no team needs a member sync, the sync is reported COMPLETED straight away and no
        // request is sent.
        if (teamTagList.isEmpty()) {
            ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER,
                    V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger2.info("V2SyncUtils", "syncV2TeamMembers no need to sync team member info ");
            return;
        }
        List<List<Pair<String, Long>>> allTeamTagList = buildTeamMemberBatches(teamTagList, recentContactList);
        if (CollectionUtils.isNotEmpty(allTeamTagList)) {
            sendSyncTeamRequestOneByOne(allTeamTagList, 0);
            Logger2.info("V2SyncUtils", "syncV2TeamMembers, request amount = " + allTeamTagList.size() + " , data = " + allTeamTagList);
        } else {
            ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER,
                    V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger2.info("V2SyncUtils", "syncV2TeamMembers, no need to sync super team member info ");
        }
    }

    /**
     * Handles the other-data response at the end of the main chain. It notifies the mix push
     * plugin, stores the sync time and refreshes the conversation cache on success, ends the login
     * sync and reports the main sync completed on both success and failure.
     */
    private static void processV2SyncResponse(ResponseMessage message) {
        Logger2.info("V2SyncUtils", "processV2SyncResponse start");
        IMixPushInteract pushInteract = (IMixPushInteract) InteractManager.getInstance().getInteract(IMixPushInteract.class);
        if (pushInteract != null) {
            // The push plugin is notified before the fake-response check, so it hears about every
            // response, including the ones that return below.
            pushInteract.onSyncResponse();
        }

        V2SyncDataResponse pushMessage = (V2SyncDataResponse) message;
        long time = pushMessage.getSyncTime();
        // A sync time of 0 marks a fake response, and the method returns before the login syncing
        // flag is cleared or the sync is reported completed.
        if (time == 0) {
            Logger2.info("V2SyncUtils", "this is fake sync response in ui process");
            return;
        }

        AccountHelper.setLoginSyncing(false);
        if (message.isSuccess()) {
            // The sync time is stored only on success, so a failed sync keeps the earlier stored
            // time.
            SyncPreferences.setLastSyncTime(time);
            OtherDataSyncTracker.onSuccess();

            com.netease.nimlib.session.sync.SessionSyncManager.getInstance().onLoginSyncTime(time);

            com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().onLoginSyncCompleted();

            com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().updateLastMessages();
            com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().updateUnreadCounts();
            com.netease.nimlib.v2.conversation.cache.ConversationCache.getInstance().notifyConversationChanged();

        } else {
            // On failure only the tracker hears about the error. The login sync still ends below,
            // and the main sync is still reported COMPLETED with a null error.
            OtherDataSyncTracker.onFail(new V2NIMErrorImpl(message.getResultCode()));
        }

        Logger2.info("V2SyncUtils", "SDK login sync data completed");
        AccountHelper.onLoginSyncCompleted();
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN,
                V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);

        V2NIMDataSyncLevel syncLevel = PushManager.getInstance().getDataSyncLevel();
        Logger2.info("V2SyncUtils", "syncV2OtherData syncLevel = " + syncLevel);
        // A null sync level is treated like full, and both member syncs start. Any other level
        // skips them. Both calls pass null, so neither member sync has recent conversations to put
        // first.
        if ( syncLevel == null || syncLevel == V2NIMDataSyncLevel.V2NIM_DATA_SYNC_TYPE_LEVEL_FULL) {
            syncV2TeamMembers(null);
            syncV2SuperTeamMembers(null);
        }
    }

    /**
     * Turns the team-to-tag map into request batches of at most 2000 pairs. Pairs whose id matches
     * a listed super-team conversation go first, in list order; the remaining entries follow in
     * map order. Matched entries are removed from the caller's map.
     */
    private static List<List<Pair<String, Long>>> buildTeamMemberBatches(Map<String, Long> teamTagMap,
                                                                         List<V2NIMConversation> recentContactList) {
        List<List<Pair<String, Long>>> allTeamTagList = new ArrayList<>();
        List<Pair<String, Long>> teamTagList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(recentContactList)) {
            for (V2NIMConversation contact : recentContactList) {
                if (contact.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                    String teamId = V2NIMConversationIdUtil.conversationTargetId(contact.getConversationId());
                    if (teamTagMap.containsKey(teamId)) {
                        // remove returns the stored tag and takes the id out of the map, so the
                        // loop below does not add the same team twice.
                        teamTagList.add(new Pair<>(teamId, teamTagMap.remove(teamId)));
                    }
                }
            }
        }
        if (teamTagMap.size() > 0) {
            for (Map.Entry<String, Long> entry : teamTagMap.entrySet()) {
                teamTagList.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }
        int teamNum = teamTagList.size();
        // Fixed chunks of 2000. For example, 4500 pairs give batches of 2000, 2000 and 500. Each
        // batch is a subList view of teamTagList, so that list must not be changed structurally
        // after this point.
        for (int index = 0; index < teamNum; ) {
            int teamReqNum = Math.min(teamNum - index, 2000);
            int endIndex = index + teamReqNum;
            allTeamTagList.add(teamTagList.subList(index, endIndex));
            index = endIndex;
        }
        return allTeamTagList;
    }

    /**
     * 同步超大群成员信息
     */
    private static void syncV2SuperTeamMembers(List<V2NIMConversation> recentContactList) {
        Logger2.info("V2SyncUtils", "syncV2SuperTeamMembers start");
        if (!ClientConfig.isSuperTeamMemberSyncEnabled()) {
            Logger2.info("V2SyncUtils", "syncV2SuperTeamMembers disable");
            return;
        }
        ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER,
                V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);
        List<SuperTeam> localSuperTeams = SuperTeamDBHelper.queryAllSuperTeams();
        Map<String, Long> largeTeamTagList = new HashMap<>();
        Map<String, Long> smallTeamTagList = new HashMap<>();
        List<String> teamNeedClearList = new ArrayList<>();
        for (SuperTeam superTeam : localSuperTeams) {
            // Uses the same rules as the team member sync: a tag of 0 clears the local members and
            // syncs in full, and a newer member update time triggers a resync.
            long teamTag = SyncPreferences.getSuperTeamMemberSyncTag(superTeam.getId());
            if (teamTag == 0) {
                teamNeedClearList.add(superTeam.getId());
            }
            if (teamTag == 0 || ((SuperTeamImpl) superTeam).getMemberUpdateTime() > teamTag) {
                // A member limit above 2000 counts as large. A limit of exactly 2000 goes to the
                // small map, and 2001 to the large one.
                if (superTeam.getMemberLimit() > 2000) {
                    largeTeamTagList.put(superTeam.getId(), teamTag);
                } else {
                    smallTeamTagList.put(superTeam.getId(), teamTag);
                }
            }
        }

        if (!teamNeedClearList.isEmpty()) {
            SuperTeamDBHelper.clearTeamMembers(false, teamNeedClearList);
        }

        // When neither map has entries the sync is reported COMPLETED and no request is sent.
        if (largeTeamTagList.isEmpty() && smallTeamTagList.isEmpty()) {
            ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER,
                    V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger2.info("V2SyncUtils", "syncV2SuperTeamMembers, no need to sync team member info ");
            return;
        }
        List<List<Pair<String, Long>>> allTeamTagList = buildSuperTeamMemberBatches(largeTeamTagList, smallTeamTagList, recentContactList);
        if (CollectionUtils.isNotEmpty(allTeamTagList)) {
            sendSyncSuperTeamRequestOneByOne(allTeamTagList, 0);
            Logger2.info("V2SyncUtils", "syncV2SuperTeamMembers, request amount = " + allTeamTagList.size() + " , data = " + allTeamTagList);
        } else {
            ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER,
                    V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger2.info("V2SyncUtils", "syncV2SuperTeamMembers, no need to sync super team member info ");
        }
    }

    /**
     * Builds super team batches from the large and small maps. Teams matching a listed super-team
     * conversation go first within their group, followed by the remaining map entries. Matched
     * entries are removed from the caller's maps, and an id found in the large map is never looked
     * up in the small one.
     */
    private static List<List<Pair<String, Long>>> buildSuperTeamMemberBatches(
            Map<String, Long> largeTeamTagMap, Map<String, Long> smallTeamTagMap, List<V2NIMConversation> recentContactList) {
        List<List<Pair<String, Long>>> allTeamTagList = new ArrayList<>();
        List<Pair<String, Long>> largeTeamTagList = new ArrayList<>();
        List<Pair<String, Long>> smallTeamTagList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(recentContactList)) {
            for (V2NIMConversation contact : recentContactList) {
                if (contact.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                    String teamId = V2NIMConversationIdUtil.conversationTargetId(contact.getConversationId());
                    if (largeTeamTagMap.containsKey(teamId)) {
                        largeTeamTagList.add(new Pair<>(teamId, largeTeamTagMap.remove(teamId)));
                    } else if (smallTeamTagMap.containsKey(teamId)) {
                        smallTeamTagList.add(new Pair<>(teamId, smallTeamTagMap.remove(teamId)));
                    }
                }
            }
        }

        if (largeTeamTagMap.size() > 0) {
            for (Map.Entry<String, Long> entry : largeTeamTagMap.entrySet()) {
                largeTeamTagList.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }
        if (smallTeamTagMap.size() > 0) {
            for (Map.Entry<String, Long> entry : smallTeamTagMap.entrySet()) {
                smallTeamTagList.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }
        int largeTeamSize = largeTeamTagList.size();
        int smallTeamSize = smallTeamTagList.size();
        int bigTeamIndex = 0;
        int smallTeamIndex = 0;
        // 每次请求最多10个大群，总数不超过500
        while (bigTeamIndex < largeTeamSize || smallTeamIndex < smallTeamSize) {
            List<Pair<String, Long>> teamTagList = new ArrayList<>();
            // Computed before the bounds check, so once the large teams run out it becomes 0 and
            // the small teams get the full 500 slots.
            int largeTeamReqNum = Math.min(largeTeamSize - bigTeamIndex, 10);
            if (bigTeamIndex < largeTeamSize) {
                int largeTeamEndIndex = bigTeamIndex + largeTeamReqNum;
                teamTagList.addAll(largeTeamTagList.subList(bigTeamIndex, largeTeamEndIndex));
                bigTeamIndex = largeTeamEndIndex;
            }
            // Small teams fill whatever room the large teams left, up to 500 per batch. For
            // example, 25 large and 1000 small give batches of 10+490, 10+490 and 5+20.
            int smallTeamReqNum = Math.min(smallTeamSize - smallTeamIndex, 500 - largeTeamReqNum);
            if (smallTeamIndex < smallTeamSize) {
                int smallTeamEndIndex = smallTeamIndex + smallTeamReqNum;
                teamTagList.addAll(smallTeamTagList.subList(smallTeamIndex, smallTeamEndIndex));
                smallTeamIndex = smallTeamEndIndex;
            }
            // Every loop pass adds at least one pair, because it runs only while one of the
            // indexes is below its size, so no empty batch is produced.
            allTeamTagList.add(teamTagList);
        }
        return allTeamTagList;
    }

    /**
     * Sends team member batches one at a time, in the same way as the super team version. Its
     * success callback goes through sendSyncTeamRequest with index + 1. Reaching the end reports
     * COMPLETED, and any failed batch stops the chain and reports COMPLETED with the error.
     */
    private static void sendSyncTeamRequestOneByOne(List<List<Pair<String, Long>>> teamTagList, int index) {
        if (CollectionUtils.isEmpty(teamTagList)) {
            Logger2.info("V2SyncUtils", "sendSyncTeamRequestOneByOne, teamTagList is empty");
            return;
        }

        if (index >= teamTagList.size()) {
            Logger2.info("V2SyncUtils", "sendSyncTeamRequestOneByOne, index =" + index + ", all request completed");
            ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER,
                    V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            return;
        }

        List<Pair<String, Long>> currentTagList = teamTagList.get(index);
        Logger2.info("V2SyncUtils", "sendSyncTeamRequestOneByOne, index =" + index + ", currentTagList.size = " + currentTagList.size());
        V2SyncTeamMemberRequest login = new V2SyncTeamMemberRequest(currentTagList);
        ResponseCallback callback = new ResponseCallback(login) {
            @Override
            public void onResponse(ResponseMessage message) {
                Logger2.info("V2SyncUtils", "sendSyncTeamRequestOneByOne, index =" + index + ", code=" + message.getResultCode());
                // Only a successful batch moves the chain on to the next index.
                if (message.isSuccess()) {
                    sendSyncTeamRequest(teamTagList, index + 1);
                } else {
                    ListenerRegistry.notifyDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER,
                            V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, new V2NIMErrorImpl(message.getResultCode()));
                }
            }
        };

        // Only this single batch is sent here; the next batch is requested from the success
        // callback above.
        RequestDispatcher.getInstance().send(false, callback);
    }

}
