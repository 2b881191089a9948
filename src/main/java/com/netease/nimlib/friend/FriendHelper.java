/*
 * Keeps local friend rows and friend-add applications in step with server data, local storage and
 * the conversation caches. Adding, updating and deleting a friend writes through FriendDBHelper,
 * refreshes P2P conversation names in LocalConversationCache and ConversationCache, then fires
 * ListenerRegistry events. Server friend-add applications are merged with local rows that share an
 * applicant_recipient key inside one database transaction: local rows without a server id are
 * deleted, other stale INIT rows are expired, and the merged record is inserted. A one-time
 * migration, guarded by a saved flag, turns stored AddFriend system messages into application
 * rows. The static pendingAccounts set is filled by addPendingAccounts and drained by
 * processSyncFriends.
 */
package com.netease.nimlib.friend;

import android.text.TextUtils;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.biz.SaveTemplateCallback;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.request.friend.FriendListRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.response.friend.FriendListResponse;
import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.core.Database;
import com.netease.nimlib.database.core.TransactionDatabase;
import com.netease.nimlib.listener.ListenerRegistry;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.JsonUtils;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.friend.constant.FriendRelationship;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.v2.common.V2NIMPostscript;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SystemMessageProcessor;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.conversation.cache.LocalConversationCache;
import com.netease.nimlib.v2.friend.FriendAddApplicationConverter;
import com.netease.nimlib.v2.friend.impl.FriendAddApplicationImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public class FriendHelper {

    // 待处理的账号
    private static final Set<String> pendingAccounts = new HashSet<>();

    /**
     * HashSet.addAll throws NullPointerException when accounts is null; an empty collection
     * changes nothing.
     */
    public static void addPendingAccounts(Collection<String> accounts) {
        pendingAccounts.addAll(accounts);
    }

    public static void clearPendingAccounts() {
        pendingAccounts.clear();
    }

    /**
     * Uses the defaults: not batched, and the deletion is reported as made by the friend.
     */
    public static void deleteFriend(String account) {
        deleteFriend(account, false, false);
    }

    /**
     * Removes the local row first, then fires a changed event and then a deleted event. The
     * changed event carries the account in the second slot of FriendChangedNotify; add and update
     * put the friend entity in the first slot instead. byMe only selects which deletion type
     * listeners receive.
     */
    public static void deleteFriend(String account, boolean batch, boolean byMe) {
        // 1. 本地数据清理
        FriendDBHelper.deleteFriend(account, batch);
        ListenerRegistry.notifyFriendChanged(new FriendChangedNotify(null, account));
        // 2. 通知外部
        V2NIMFriendDeletionType deleteMode;
        if (byMe) {
            deleteMode = V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_SELF;
        } else {
            deleteMode = V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_FRIEND;
        }
        ListenerRegistry.notifyFriendDeleted(account, deleteMode);
    }

    public static void addOrUpdateFriend(final String account, final String alias, final boolean batch) {
        // The friend-list timetag is read before anything changes locally, so the follow-up
        // FriendListRequest asks the server for changes since the last saved sync point.
        long requestTime = SaveTemplateCallback.getFriendListTimetag();

        FriendEntity friend = FriendDBHelper.queryFriend(account);
        // Computed before the flags are touched. A stored row whose relationship is NOT_FRIEND
        // counts as not existing, so it takes the server-fetch path below rather than the
        // immediate added event.
        boolean exist = friend != null && friend.getRelationship() != FriendRelationship.NOT_FRIEND;
        if (friend == null) {
            friend = FriendEntity.create(account);
        } else {
            // Both flags are set to 1 only on a row that was already stored; a freshly created
            // entity keeps whatever FriendEntity.create gave it.
            friend.setFlag(1);
            friend.setBeFlag(1);
        }
        friend.setAlias(alias);
        FriendDBHelper.saveFriend(friend, batch);
        // 会话刷新
        LocalConversationCache.getInstance().completeDataByFriendNick(account, null, friend.getAlias(), false);
        ConversationCache.getInstance().completeDataByFriendNick(account, null, friend.getAlias(), false);
        ListenerRegistry.notifyFriendChanged(new FriendChangedNotify(friend, null));

        // A friend who already existed gets the added event straight away from local data, and no
        // server request is sent.
        if (exist) {
            ListenerRegistry.notifyFriendAdded(friend);
            return;
        }

        // Effectively final copy needed because friend is reassigned above and the anonymous
        // callback captures it.
        FriendEntity finalFriend = friend;
        ImRequest imRequest = new FriendListRequest(requestTime);
        imRequest.setBatch(batch);
        RequestCallback2 requestCallback = new RequestCallback2(imRequest) {
            @Override
            public void onResponse(ResponseMessage response) {
                super.onResponse(response);
                // On failure the locally built entity is still reported as added, so listeners
                // hear about the new friend even without fresh server data.
                if (!response.isSuccess()) {
                    Logger2.warn("FriendHelper", "get friend list failed, code=" + response.getResultCode());
                    ListenerRegistry.notifyFriendAdded(finalFriend);
                    return;
                }
                // When the response is not a FriendListResponse, or its friend list is null or
                // empty, no added event fires on this path.
                if (response instanceof FriendListResponse) {
                    FriendListResponse friendResponse = (FriendListResponse) response;
                    // The new timetag is stored before the list is processed, so the next
                    // FriendListRequest starts from this response.
                    SaveTemplateCallback.saveFriendListTimetag(friendResponse.getTimetag());
                    List<FriendInfoPacket> friendList = friendResponse.getFriendList();
                    if (friendList != null && !friendList.isEmpty()) {
                        List<FriendEntity> friendEntityList = new ArrayList<>(friendList.size());
                        FriendEntity addedFriend = null;
                        for (FriendInfoPacket info : friendList) {
                            FriendEntity entity = FriendEntity.fromPacket(info);
                            friendEntityList.add(entity);
                            // Listeners then get the server's copy of the new friend instead of
                            // the local one. If the account appears more than once in the list,
                            // the last matching entry wins.
                            if (Objects.equals(entity.getAccount(), account)) {
                                addedFriend = entity;
                            }
                        }
                        // Every friend in the delta is saved and has its conversation names
                        // refreshed, not only the account being added.
                        FriendDBHelper.saveFriends(friendEntityList);
                        refreshFriendConversations(friendEntityList);
                        if (addedFriend != null) {
                            ListenerRegistry.notifyFriendAdded(addedFriend);
                        } else {
                            ListenerRegistry.notifyFriendAdded(finalFriend);
                        }
                    }
                }
            }
        };
        RequestDispatcher.getInstance().send(requestCallback);
    }

    /**
     * Package-level entry point that forwards to the private loop below.
     */
    static void refreshFriendConversations(List<FriendEntity> friendList) {
        refreshConversations(friendList);
    }

    /**
     * A null list is ignored and null entries are skipped. For each friend it builds the P2P
     * conversation id and updates only conversations already held in each cache. It passes that
     * conversation's current name so the cache gets the stored name together with the new alias.
     */
    private static void refreshConversations(List<FriendEntity> friendList) {
        if (friendList == null) {
            return;
        }
        Logger2.info("FriendHelper", "refreshConversations, friends size=" + friendList.size());
        for (FriendEntity friend : friendList) {
            if (friend == null) {
                continue;
            }
            String cId = V2NIMConversationIdUtil.conversationId(friend.getAccount(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
            V2NIMLocalConversation local = LocalConversationCache.getInstance().getConversation(cId);
            if (local != null) {
                LocalConversationCache.getInstance()
                        .completeDataByFriendNick(friend.getAccount(), local.getName(), friend.getAlias(), false);
            }
            V2NIMConversation remote = ConversationCache.getInstance().getConversation(cId);
            if (remote != null) {
                ConversationCache.getInstance()
                        .completeDataByFriendNick(friend.getAccount(), remote.getName(), friend.getAlias(), false);
            }
        }
    }

    public static void deleteFriendAddApplicationByServerId(final String serverId) {
        // Null or empty ids are ignored without touching the database.
        if (TextUtils.isEmpty(serverId)) {
            return;
        }
        FriendDBHelper.deleteFriendAddApplicationByServerId(serverId);
    }

    /**
     * Unlike deleteFriend, this uses deleteFriendInfo, takes no batch flag and always reports the
     * deletion as made by the current user.
     */
    public static void deleteFriendLocally(String account) {
        FriendDBHelper.deleteFriendInfo(account);

        ListenerRegistry.notifyFriendChanged(new FriendChangedNotify(null, account));
        ListenerRegistry.notifyFriendDeleted(account, V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_SELF);
    }

    /**
     * Returns null for null or empty input and for any exception while parsing or reading keys.
     * Returns an empty map when JsonUtils.parse gives null. Values are taken as JSONObject.get
     * returns them, so nested objects stay JSONObject or JSONArray. Example: {"a":1} yields a map
     * holding a=1 as an Integer.
     */
    public static Map<String, Object> parseJsonToMap(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        Map<String, Object> result = null;
        try {
            JSONObject jsonObject = JsonUtils.parse(s);
            if (jsonObject == null) {
                return new HashMap<>();
            }
            Iterator<String> it = jsonObject.keys();
            result = new HashMap<String, Object>();

            while (it.hasNext()) {
                String name = it.next();
                result.put(name, jsonObject.get(name));
            }
        } catch (Exception e) {
            Logger2.warn("FriendHelper", "FriendHelper getMapFromJsonString exception, e=" + e.getMessage());
            return null;
        }
        return result;
    }

    /**
     * Applies a partial server update to a friend that is already stored. The account is read from
     * key 4 and used to look up the row, and a friend not found locally is dropped without saving.
     * Each key present in the packet overwrites one field, and unknown keys are ignored. A null or
     * empty packet does nothing.
     */
    public static void updateFriendInfo(FriendInfoPacket packet, boolean batch) {
        if (packet != null && packet.size() != 0) {
            FriendEntity friend = FriendDBHelper.queryFriend(packet.getString(4));
            if (friend == null) {
                return;
            }
            // The alias is captured before key 13 can overwrite it, so both conversation caches
            // can be given the previous alias alongside the updated entity.
            String alias = friend.getAlias();
            for (int i = 0; i < packet.size(); i++) {
                int key = packet.getKey(i);
                switch (key) {
                    case 4:
                        friend.setAccount(packet.getString(key));
                        break;
                    case 5:
                        friend.setFlag(Integer.valueOf(packet.getInteger(key)));
                        break;
                    case 6:
                        friend.setBeFlag(Integer.valueOf(packet.getInteger(key)));
                        break;
                    case 7:
                        // The integer is narrowed to a byte, which keeps only its low 8 bits; for
                        // example 257 becomes 1.
                        friend.setSource(Byte.valueOf((byte) packet.getInteger(key)));
                        break;
                    case 8:
                        friend.setRemark(packet.getString(key));
                        break;
                    case 9:
                        friend.setBitFlags(Long.valueOf(packet.getLong(key)));
                        break;
                    case 10:
                        friend.setExtension(packet.getString(key));
                        break;
                    case 11:
                        friend.setCreateTime(Long.valueOf(packet.getLong(key)));
                        break;
                    case 12:
                        friend.setUpdateTime(Long.valueOf(packet.getLong(key)));
                        break;
                    case 13:
                        friend.setAlias(packet.getString(key));
                        break;
                    default:
                        break;
                }
            }
            // Order matters: the local conversation cache is refreshed, then the row is saved,
            // then the remote cache is refreshed, and only then are the changed and updated events
            // fired.
            LocalConversationCache.getInstance().completeDataByFriend(alias, friend, true);
            FriendDBHelper.saveFriend(friend, batch);
            ConversationCache.getInstance().completeDataByFriend(alias, friend, true);
            ListenerRegistry.notifyFriendChanged(new FriendChangedNotify(friend, null));
            ListenerRegistry.notifyFriendUpdated(friend);
        }
    }

    public static int getUnreadFriendAddApplicationCount() {
        return FriendDBHelper.queryUnreadFriendAddApplicationCount();
    }

    public static String mapToJsonString(Map<String, Object> map) {
        // A null or empty map returns null rather than the text "{}". Errors during conversion are
        // logged and also give null. Example: a map with a=1 becomes {"a":1}.
        if (map == null || map.isEmpty()) {
            return null;
        }
        String jsonStr = null;
        try {
            JSONObject jsonObject = new JSONObject(map);
            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            Logger2.warn("FriendHelper", "FriendHelper getJsonStringFromMap exception, e=" + e.getMessage());
        }
        return jsonStr;
    }

    // 新版好友通知迁移旧版 v1 API 迁移数据
    public static void importFriendAddApplicationRecords(final Database db) {
        Logger2.info("FriendHelper", "importFriendAddApplicationRecord start");

        // The migration runs only when the V2 API is enabled. It checks the completion flag, loads
        // AddFriend system messages, converts them and inserts them through the given db handle,
        // then sets the flag. An empty message list sets the flag at once. Any exception is logged
        // and rethrown, leaving the flag unset so the migration runs again on the next call.
        if (!ClientConfig.isV2Api()) {
            Logger2.info("FriendHelper", "importFriendAddApplicationRecord: V2 API not enabled, skipping migration");
            return;
        }

        try {
            // isImportCompleted returns false when reading the flag fails, so a read error causes
            // a re-run rather than a skip.
            if (isImportCompleted(db)) {
                Logger2.info("FriendHelper", "importFriendAddApplicationRecord: migration already completed, skipping");
                return;
            }

            List<SystemMessage> addFriendSystemMessages = loadAddFriendSystemMessages();
            if (addFriendSystemMessages.isEmpty()) {
                Logger2.info("FriendHelper", "importFriendAddApplicationRecord: no system messages found, marking as completed");
                markImportCompleted(db);
                return;
            }

            List<FriendAddApplicationImpl> applications = convertSystemMessages(addFriendSystemMessages);

            if (!CollectionUtils.isEmpty(applications)) {
                Logger2.debug("FriendHelper", "importFriendAddApplicationRecord: inserting " + applications.size() + " friend add application records");
                // Inserts through the db handed in by the caller rather than the main database
                // used by the merge methods.
                FriendDBHelper.insertFriendAddApplication(db, applications);
                Logger2.debug("FriendHelper", "importFriendAddApplicationRecord: insertion completed successfully");
            }

            // The flag is set even when every message was skipped during conversion and nothing
            // was inserted.
            markImportCompleted(db);

            Logger2.info("FriendHelper", "importFriendAddApplicationRecord completed successfully, created " + applications.size() + " records");

        } catch (Exception exception) {
            Logger2.error("FriendHelper", "importFriendAddApplicationRecord failed", exception);
            throw exception;
        }
    }

    /**
     * Attachments are parsed only when the list is non-empty, before conversion reads
     * getAttachObject on each message.
     */
    private static List<SystemMessage> loadAddFriendSystemMessages() {
        Logger2.debug("FriendHelper", "querySystemMessages: querying system messages");
        List<SystemMessage> systemMessages = MsgDBHelper.querySystemMessages(SystemMessageType.AddFriend);
        if (!systemMessages.isEmpty()) {
            Logger2.debug("FriendHelper", "querySystemMessages: found " + systemMessages.size() + " system messages to process");
            SystemMessageProcessor.parseAttachments(systemMessages);
        }
        return systemMessages;
    }

    /**
     * Converts each message on its own. A null result or any exception counts as skipped and the
     * loop continues. Both maps are keyed applicant_recipient and shared across the whole list, so
     * the outcome depends on the order of the messages. Example for incoming messages from B: INIT
     * "hi", then INIT "again", then AGREED, then INIT "x". This gives two records. "again" is
     * folded into the first record's history, the AGREED record starts a new entry, and "x" is
     * folded into that AGREED record's history.
     */
    private static List<FriendAddApplicationImpl> convertSystemMessages(List<SystemMessage> systemMessages) {
        List<FriendAddApplicationImpl> applications = new ArrayList<>(systemMessages.size());
        Map<String, FriendAddApplicationImpl> initStatusMap = new HashMap<>();
        Map<String, FriendAddApplicationImpl> statusMap = new HashMap<>();

        int processed = 0;
        int skipped = 0;

        for (SystemMessage systemMessage : systemMessages) {
            try {
                FriendAddApplicationImpl friendAddApplication = convertSingleSystemMessage(systemMessage);
                if (friendAddApplication != null) {
                    appendPostscriptToApplication(friendAddApplication, applications, initStatusMap, statusMap);
                    processed++;
                } else {
                    skipped++;
                }
            } catch (Exception e) {
                skipped++;
                Logger2.error("FriendHelper", "convertSystemMessagesToApplications: error processing system message, messageId=" + systemMessage.getMessageId(), e);
            }
        }

        Logger2.debug("FriendHelper",
                "convertSystemMessagesToApplications: processing completed, processed=" + processed + ", skipped=" + skipped + ", result size=" + applications.size());
        return applications;
    }

    private static FriendAddApplicationImpl convertSingleSystemMessage(SystemMessage systemMessage) {
        // An attachment that is not an AddFriendNotify throws ClassCastException here, which
        // convertSystemMessages catches and counts as skipped.
        AddFriendNotify addFriendNotify = (AddFriendNotify) systemMessage.getAttachObject();
        if (addFriendNotify == null) {
            Logger2.debug("FriendHelper", "convertSingleSystemMessage: skipping message with null attach data, messageId=" + systemMessage.getMessageId());
            return null;
        }

        AddFriendNotify.Event recordEvent = addFriendNotify.getEvent();
        V2NIMFriendAddApplicationStatus status = FriendAddApplicationConverter.toApplicationStatus(systemMessage.getStatus());
        String systemMessageFromAccount = systemMessage.getFromAccount();
        String accountId = AccountHelper.getCurrentAccount();
        String applicantAccountId;
        String recipientAccountId;
        String operatorAccountId;

        // For incoming events the sender is the applicant and the current user is the recipient.
        // The operator is the applicant, except for a verify request whose status is neither INIT
        // nor DIRECT_ADD; then it is the current user. Every other event is treated as sent by the
        // current user, with the sender as both recipient and operator.
        if (recordEvent == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT || recordEvent == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
            // 别人发起的
            applicantAccountId = systemMessageFromAccount;
            recipientAccountId = accountId;
            if (recordEvent != AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST
                    || status == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT
                    || status == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD) {
                operatorAccountId = applicantAccountId;
            } else {
                operatorAccountId = accountId;
            }
        } else {
            // 自己发起的
            applicantAccountId = accountId;
            recipientAccountId = systemMessageFromAccount;
            operatorAccountId = recipientAccountId;
        }

        String postscript = systemMessage.getContent();
        long createTime = systemMessage.getTime();
        boolean readStatus = !systemMessage.isUnread();

        long internalId = systemMessage.getMessageId();
        // Migrated rows carry no server id (null), and the local message id is kept as the
        // internal id.
        return new FriendAddApplicationImpl(applicantAccountId, recipientAccountId, operatorAccountId, postscript, status, createTime,
                readStatus, null, internalId);
    }

    /**
     * Applications the current user sent are always kept as separate records. An incoming
     * application that is not INIT is kept. It also becomes the record that later INIT messages
     * for the same pair attach their postscripts to, and any pending INIT entry for that pair is
     * dropped from statusMap. Incoming INIT applications go to dispatchApplication.
     */
    private static void appendPostscriptToApplication(FriendAddApplicationImpl application, List<FriendAddApplicationImpl> applications, Map<String, FriendAddApplicationImpl> initStatusMap, Map<String, FriendAddApplicationImpl> statusMap) {
        String applicantAccountId = application.getApplicantAccountId();
        String recipientAccountId = application.getRecipientAccountId();
        String combinedId = applicantAccountId + "_" + recipientAccountId;

        String myAccountId = AccountHelper.getCurrentAccount();
        V2NIMFriendAddApplicationStatus applicationStatus = application.getStatus();

        if (Objects.equals(applicantAccountId, myAccountId)) {
            applications.add(application);
        } else if (applicationStatus == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT) {
            dispatchApplication(application, applications, initStatusMap, statusMap);
        } else {
            applications.add(application);
            initStatusMap.put(combinedId, application);
            statusMap.remove(combinedId);
        }
    }

    /**
     * Folds a repeated incoming INIT application into an earlier record for the same pair instead
     * of adding it. The last non-INIT record takes priority, then the first INIT record seen
     * since. Only when neither exists is it added as a new record and remembered in statusMap. A
     * null postscript is stored as "".
     */
    private static void dispatchApplication(FriendAddApplicationImpl application, List<FriendAddApplicationImpl> applications, Map<String, FriendAddApplicationImpl> initStatusMap, Map<String, FriendAddApplicationImpl> statusMap) {
        String applicantAccountId = application.getApplicantAccountId();
        String recipientAccountId = application.getRecipientAccountId();
        String combinedId = applicantAccountId + "_" + recipientAccountId;
        String operatorAccountId = application.getOperatorAccountId();
        String postscript = application.getPostscript();
        if (postscript == null) {
            postscript = "";
        }
        FriendAddApplicationImpl initApplication = initStatusMap.get(combinedId);
        if (initApplication != null) {
            List<V2NIMPostscript> postscriptHistory = initApplication.getPostscriptHistory();
            V2NIMPostscript newPostscript = new V2NIMPostscript(operatorAccountId, application.getUpdateTimestamp(), postscript);
            // The new postscript is inserted at index 0, so when messages come oldest first the
            // latest note ends up at the front. This requires the stored history list to be
            // non-null and modifiable, since it is changed in place before being set back.
            postscriptHistory.add(0, newPostscript);
            initApplication.setPostscriptHistory(postscriptHistory);
        } else {
            FriendAddApplicationImpl existingApplication = statusMap.get(combinedId);
            if (existingApplication != null) {
                List<V2NIMPostscript> postscriptHistory = existingApplication.getPostscriptHistory();
                V2NIMPostscript newPostscript = new V2NIMPostscript(operatorAccountId, application.getUpdateTimestamp(), postscript);
                postscriptHistory.add(0, newPostscript);
                existingApplication.setPostscriptHistory(postscriptHistory);
            } else {
                applications.add(application);
                statusMap.put(combinedId, application);
            }
        }
    }

    /**
     * Reads the stored migration flag. Any exception is logged and reported as not completed, so
     * the migration is attempted again.
     */
    private static boolean isImportCompleted(Database database) {
        try {
            return SaveTemplateCallback.isFriendApplicationImported();
        } catch (Exception exception) {
            Logger2.error("FriendHelper", "isImportAlreadyCompleted: error checking import status", exception);
        }
        return false;
    }

    /**
     * A failure to store the flag is logged and swallowed, so the migration may run again on the
     * next start.
     */
    private static void markImportCompleted(Database database) {
        try {
            Logger2.debug("FriendHelper", "markImportCompleted: migration marked as completed");
            SaveTemplateCallback.saveFriendApplicationImported(true);
        } catch (Exception e) {
            Logger2.error("FriendHelper", "markImportCompleted: error marking import as completed", e);
        }
    }

    /**
     * Merges one server application with local INIT rows for the same pair. It opens its own
     * transaction only when none is active, so it can run inside a caller's transaction. Any
     * exception is logged and swallowed, and the transaction it opened is ended without being
     * marked successful. Under a caller's transaction the caller decides whether to commit.
     */
    public static void mergeServerFriendAddApplication(FriendAddApplicationImpl record) {
        if (!isValidApplication(record)) {
            Logger2.error("FriendHelper", "mergeServerFriendAddApplication: server application is invalid");
            return;
        }

        Logger2.debug("FriendHelper", "mergeServerFriendAddApplication: processing " + record);

        TransactionDatabase db = DatabaseManager.getInstance().getMainDatabase();
        boolean needTransaction = !db.inTransaction();
        List<FriendAddApplicationImpl> toDelete = new ArrayList<>();
        List<FriendAddApplicationImpl> toExpire = new ArrayList<>();
        List<FriendAddApplicationImpl> toSave = new ArrayList<>();

        try {
            if (needTransaction) {
                db.beginTransaction();
            }

            // matchLocalApplications looks this map up by the record's applicant_recipient key.
            Map<String, List<FriendAddApplicationImpl>> initRecords = FriendDBHelper.queryInitFriendAddApplication(db, record);

            MergeResult mergeResult = matchLocalApplications(record, initRecords);

            // 删除本地对应的历史 init 唯一键相同
            toDelete.addAll(mergeResult.matchedRecords);

            // 处理待处理过期的记录
            toExpire.addAll(mergeResult.expiredRecords);

            // 保存合并后的数据
            toSave.add(mergeResult.mergedRecord);

            // Runs inside the try so that a rethrown database error skips setTransactionSuccessful
            // below.
            executeDatabaseOperations(db, toDelete, toExpire, toSave);

            if (needTransaction) {
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            Logger2.error("FriendHelper", "mergeServerFriendAddApplication: failed to begin transaction", e);
            return;
        } finally {
            if (needTransaction) {
                db.endTransaction();
            }
        }
    }

    /**
     * Batch form of the single merge. It makes one local query for all records, runs one
     * transaction, and does the deletes, expiries and inserts together at the end. Invalid records
     * are counted and skipped. A record whose matching throws is still saved unchanged if it
     * passes validation. The same local map is reused for every record, so records with the same
     * key see the same local rows.
     */
    public static void mergeServerFriendAddApplications(List<FriendAddApplicationImpl> serverRecords) {
        if (CollectionUtils.isEmpty(serverRecords)) {
            Logger2.debug("FriendHelper", "mergeServerFriendAddApplications: server applications list is empty");
            return;
        }

        Logger2.debug("FriendHelper", "mergeServerFriendAddApplications: processing " + serverRecords.size() + " server records");

        TransactionDatabase db = DatabaseManager.getInstance().getMainDatabase();
        boolean needTransaction = !db.inTransaction();
        int validRecordCount = 0;
        int invalidRecordCount = 0;

        try {
            if (needTransaction) {
                db.beginTransaction();
            }

            Map<String, List<FriendAddApplicationImpl>> recordMap = FriendDBHelper.queryInitFriendAddApplications(db, serverRecords);

            List<FriendAddApplicationImpl> toDelete = new ArrayList<>();
            List<FriendAddApplicationImpl> toExpire = new ArrayList<>();
            List<FriendAddApplicationImpl> toSave = new ArrayList<>();

            for (FriendAddApplicationImpl record : serverRecords) {
                try {
                    // 数据验证
                    if (!isValidApplication(record)) {
                        invalidRecordCount++;
                        String identifier = record != null ? (record.getApplicantAccountId() + "_" + record.getRecipientAccountId()) : "null";
                        Logger2.error("FriendHelper", "mergeServerFriendAddApplications: skipping invalid server application - " + identifier);
                        continue;
                    }

                    validRecordCount++;

                    MergeResult mergeResult = matchLocalApplications(record, recordMap);

                    // 删除本地对应的历史 init 唯一键相同
                    toDelete.addAll(mergeResult.matchedRecords);

                    // 处理待处理过期的记录
                    toExpire.addAll(mergeResult.expiredRecords);

                    // 保存合并后的数据
                    toSave.add(mergeResult.mergedRecord);

                } catch (Exception e) {
                    String identifier = record != null ? (record.getApplicantAccountId() + "_" + record.getRecipientAccountId()) : "null";
                    Logger2.error("FriendHelper", "mergeServerFriendAddApplications: error processing server app for " + identifier, e);
                    // 添加有效的记录到保存列表
                    if (isValidApplication(record)) {
                        toSave.add(record);
                        validRecordCount++;
                    } else {
                        invalidRecordCount++;
                    }
                }
            }

            // Returning here leaves the transaction it opened ended without being marked
            // successful, so nothing is written for a batch with no valid records.
            if (validRecordCount == 0) {
                Logger2.error("FriendHelper", "mergeServerFriendAddApplications: no valid server applications found, invalidCount=" + invalidRecordCount);
                return;
            }

            executeDatabaseOperations(db, toDelete, toExpire, toSave);

            if (needTransaction) {
                db.setTransactionSuccessful();
            }
            Logger2.info("FriendHelper", "mergeServerFriendAddApplications: completed successfully - valid=" + validRecordCount + ", invalid=" + invalidRecordCount + ", deleted=" + toDelete.size() + ", expired=" + toExpire.size() + ", saved=" + toSave.size());

        } catch (Exception e) {
            Logger2.error("FriendHelper", "mergeServerFriendAddApplications failed", e);
        } finally {
            if (needTransaction) {
                db.endTransaction();
            }
        }
    }

    /**
     * Requires a non-null application with non-empty applicant and recipient accounts and a
     * status; the server id is not checked.
     */
    private static boolean isValidApplication(FriendAddApplicationImpl application) {
        return application != null
                && !TextUtils.isEmpty(application.getApplicantAccountId())
                && !TextUtils.isEmpty(application.getRecipientAccountId())
                && application.getStatus() != null;
    }

    /**
     * Starts from the server record as the merge result, then walks local rows with the same
     * applicant_recipient key. The first row without a server id is queued for deletion and merged
     * with the server record, and the loop stops there, so later rows are not examined. A row with
     * the same server id is a repeat: it is neither deleted nor expired, and the server record is
     * still saved. Example: local rows [A with id s1 and INIT, B with no id], server id s2: A is
     * expired, then B is merged. If B came first, A would be left untouched.
     */
    private static MergeResult matchLocalApplications(FriendAddApplicationImpl server, Map<String, List<FriendAddApplicationImpl>> localRecordsMap) {
        String key = server.getApplicantAccountId() + "_" + server.getRecipientAccountId();
        List<FriendAddApplicationImpl> existingLocalRecords = localRecordsMap.get(key);


        MergeResult result = new MergeResult(server);

        if (CollectionUtils.isEmpty(existingLocalRecords)) {
            return result;
        }

        String serverId = server.getServerId();

        for (FriendAddApplicationImpl local : existingLocalRecords) {
            String recordServerId = local.getServerId();

            if (TextUtils.isEmpty(recordServerId)) {
                // 本地init状态数据
                result.matchedRecords.add(local);
                result.mergedRecord = mergeApplication(server, local);
                Logger2.debug("FriendHelper", "Merged server and local record for: " + key);
                break;
            } else if (Objects.equals(serverId, recordServerId)) {
                // 重复通知,检查状态是否需要更新
                boolean statusInitNeedOverrideByBatch = isPendingOverridden(local, server);
                if (statusInitNeedOverrideByBatch) {
                    // Marks the server record unread when a local INIT row is being resolved to
                    // another status by a repeated notification.
                    server.setRead(false);
                }
            } else {
                if (isInitStatus(local, server)) {
                    local.setUpdateTimestamp(server.getUpdateTimestamp());
                    result.expiredRecords.add(local);
                }
            }
        }

        return result;
    }

    /**
     * True only when the local row is INIT and the server row is not, for example local INIT and
     * server AGREED.
     */
    private static boolean isPendingOverridden(FriendAddApplicationImpl local, FriendAddApplicationImpl server) {
        V2NIMFriendAddApplicationStatus localStatus = local.getStatus();
        V2NIMFriendAddApplicationStatus serverStatus = server.getStatus();
        return localStatus == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT
                && serverStatus != V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
    }

    /**
     * True whenever the local row is INIT, whatever the server row's status.
     */
    private static boolean isInitStatus(FriendAddApplicationImpl local, FriendAddApplicationImpl server) {
        V2NIMFriendAddApplicationStatus localStatus = local.getStatus();
        return localStatus == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT;
    }

    /**
     * Runs the deletes, then the expiry updates, then the inserts, all on the caller's db handle
     * so they share its transaction. Empty lists are skipped. An exception is logged and rethrown
     * so the caller never marks the transaction successful.
     */
    private static void executeDatabaseOperations(Database db, List<FriendAddApplicationImpl> toDelete, List<FriendAddApplicationImpl> toExpire, List<FriendAddApplicationImpl> toSave) {
        try {
            if (!CollectionUtils.isEmpty(toDelete)) {
                FriendDBHelper.deleteFriendAddApplications(db, toDelete);
                Logger2.debug("FriendHelper", "executeDatabaseOperations: deleted " + toDelete.size() + " local init records");
            }

            if (!CollectionUtils.isEmpty(toExpire)) {
                FriendDBHelper.updateFriendAddApplicationStatus(db, toExpire, V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED);
                Logger2.debug("FriendHelper", "executeDatabaseOperations: marked " + toExpire.size() + " records as expired");
            }

            if (!CollectionUtils.isEmpty(toSave)) {
                FriendDBHelper.insertFriendAddApplication(db, toSave);
                Logger2.debug("FriendHelper", "executeDatabaseOperations: saved " + toSave.size() + " merged records");
            }

        } catch (Exception e) {
            Logger2.error("FriendHelper", "executeDatabaseOperations failed", e);
            throw e;
        }
    }

    /**
     * Holds one match outcome. matchedRecords are local rows without a server id, to be deleted.
     * expiredRecords are local INIT rows with a different server id. mergedRecord starts as the
     * server record and is replaced when a local row is merged.
     */
    private static class MergeResult {
        final List<FriendAddApplicationImpl> matchedRecords = new ArrayList<>();
        final List<FriendAddApplicationImpl> expiredRecords = new ArrayList<>();
        FriendAddApplicationImpl mergedRecord;

        MergeResult(FriendAddApplicationImpl mergedRecord) {
            this.mergedRecord = mergedRecord;
        }
    }

    /**
     * Builds a new application from the server's fields with internal id -1, so the stored local
     * row's id is not reused. The update timestamp is copied separately from the creation
     * timestamp passed to the constructor. Read is forced false when a local INIT is being
     * resolved by a non-INIT server status. Any exception falls back to the unmodified server
     * record.
     */
    private static FriendAddApplicationImpl mergeApplication(FriendAddApplicationImpl server, FriendAddApplicationImpl local) {
        try {
            FriendAddApplicationImpl merged = new FriendAddApplicationImpl(
                    server.getApplicantAccountId(),
                    server.getRecipientAccountId(),
                    server.getOperatorAccountId(),
                    server.getPostscript(),
                    server.getStatus(),
                    server.getTimestamp(),
                    server.isRead(),
                    server.getServerId(),
                    -1 // 使用新的内部ID
            );

            merged.setUpdateTimestamp(server.getUpdateTimestamp());

            // 如果本地有init而服务器没有，保持read状态为false
            if (local.getStatus() == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT
                    && server.getStatus() != V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT) {
                merged.setRead(false);
            }

            // 合并附言历史
            List<V2NIMPostscript> mergedPostscripts = mergePostscripts(server.getPostscriptHistory(), local.getPostscriptHistory());
            merged.setPostscriptHistory(mergedPostscripts);

            return merged;
        } catch (Exception e) {
            Logger2.error("FriendHelper", "mergeApplicationData failed", e);
            return server;
        }
    }

    /**
     * Server postscripts come first. Local ones are added unless null or already present with the
     * same sender, time and content. The list is then sorted newest first. Collections.sort is
     * stable, so entries with equal times keep server-before-local order. Example: server
     * [B,200,"hi"] and local [B,200,"hi"; B,100,"x"] give [B,200,"hi"; B,100,"x"].
     */
    private static List<V2NIMPostscript> mergePostscripts(List<V2NIMPostscript> serverPostscripts, List<V2NIMPostscript> localPostscripts) {
        List<V2NIMPostscript> merged = new ArrayList<>();

        // 添加服务器附言
        if (!CollectionUtils.isEmpty(serverPostscripts)) {
            merged.addAll(serverPostscripts);
        }

        // 添加本地附言（避免重复）
        if (!CollectionUtils.isEmpty(localPostscripts)) {
            for (V2NIMPostscript local : localPostscripts) {
                if (local != null && !containsPostscript(local, merged)) {
                    merged.add(local);
                }
            }
        }

        // 按时间倒序排列
        Collections.sort(merged, new Comparator() {
            public int compareByTimeDesc(V2NIMPostscript first, V2NIMPostscript second) {
                // Arguments are swapped to give descending order: a time of 200 sorts before 100.
                return Long.compare(second.getTime(), first.getTime());
            }

            @Override
            public int compare(Object o1, Object o2) {
                return this.compareByTimeDesc((V2NIMPostscript) o1, (V2NIMPostscript) o2);
            }
        });

        Logger2.debug("FriendHelper", "Merged postscript history: server=" +
                (serverPostscripts != null ? serverPostscripts.size() : 0) +
                ", local=" + (localPostscripts != null ? localPostscripts.size() : 0) +
                ", merged=" + merged.size());

        return merged;
    }

    /**
     * Returns false for a null target or an empty list, and skips null entries. A match requires
     * equal sender, time and content.
     */
    private static boolean containsPostscript(V2NIMPostscript target, List<V2NIMPostscript> postscripts) {
        if (target == null || CollectionUtils.isEmpty(postscripts)) {
            return false;
        }

        for (V2NIMPostscript postscript : postscripts) {
            if (postscript != null
                    && Objects.equals(target.getFromAccount(), postscript.getFromAccount())
                    && target.getTime() == postscript.getTime()
                    && Objects.equals(target.getContent(), postscript.getContent())) {
                return true;
            }
        }

        return false;
    }

    public static void processSyncFriends(long syncExpiredFriendAddApplicationTime) {
        Logger2.info("FriendHelper", "processSyncFriends syncTimestamp = " + syncExpiredFriendAddApplicationTime);

        // A zero timestamp returns early and keeps the pending accounts, so they wait for a later
        // call with a real timestamp.
        if (syncExpiredFriendAddApplicationTime == 0) {
            return;
        }

        if (pendingAccounts.isEmpty()) {
            return;
        }

        String myAccountId = AccountHelper.getCurrentAccount();
        // Expires applications between the current user and every pending account using the sync
        // time, then empties the set so the same accounts are not expired twice.
        FriendDBHelper.updateFriendAddApplicationStatusToExpired(myAccountId, pendingAccounts, syncExpiredFriendAddApplicationTime);
        clearPendingAccounts();
    }

    public static void deleteFriendAddApplication(V2NIMFriendAddApplication param) {
        // A null application is ignored. Otherwise rows are matched by applicant, recipient and
        // timestamp.
        if (param == null) {
            return;
        }
        FriendDBHelper.deleteFriendAddApplication(param.getApplicantAccountId(), param.getRecipientAccountId(), param.getTimestamp());
    }

    public static List<V2NIMFriendAddApplication> queryFriendAddApplications(V2NIMFriendAddApplicationType direction, List<V2NIMFriendAddApplicationStatus> status, long beginTime, int limit) {
        // Reads the dedicated application table when it is configured. Otherwise it builds results
        // from stored AddFriend system messages, using the same conversion rules as the migration.
        if (ClientConfig.useFriendApplicationTable()) {
            return FriendDBHelper.queryFriendAddApplications(direction, status, beginTime, limit);
        } else {
            // 支持拉取所有通知
            List<SystemMessageStatus> systemMessageStatus;
            // A null or empty status list means every status, each mapped to its system-message
            // status.
            if (CollectionUtils.isEmpty(status)) {
                systemMessageStatus = new ArrayList<>();
                for (V2NIMFriendAddApplicationStatus s : V2NIMFriendAddApplicationStatus.values()) {
                    systemMessageStatus.add(FriendAddApplicationConverter.toSystemMessageStatus(s));
                }
            } else {
                systemMessageStatus = CollectionUtils.transform(status, true, FriendAddApplicationConverter::toSystemMessageStatus);
            }
            // query local system messages
            List<SystemMessage> systemMessages = MsgDBHelper.querySystemMessage(
                    CollectionUtils.asList(new SystemMessageType[]{SystemMessageType.AddFriend}),
                    systemMessageStatus,
                    (int) beginTime,
                    limit
            );
            SystemMessageProcessor.parseAttachments(systemMessages);
            return CollectionUtils.transform(systemMessages, FriendHelper::messageToApplication);
        }
    }

    /**
     * Assigns roles exactly as convertSingleSystemMessage does. Unlike it, the result carries the
     * message's server id, and a message without an attachment yields null instead of being
     * counted as skipped.
     */
    private static V2NIMFriendAddApplication messageToApplication(SystemMessage systemMessage) {
        AddFriendNotify attach = (AddFriendNotify) systemMessage.getAttachObject();
        if (attach == null) {
            return null;
        }
        AddFriendNotify.Event recordEvent = attach.getEvent();
        V2NIMFriendAddApplicationStatus status = FriendAddApplicationConverter.toApplicationStatus(systemMessage.getStatus());
        String systemMessageFromAccount = systemMessage.getFromAccount();
        String accountId = AccountHelper.getCurrentAccount();
        String applicantAccountId;
        String recipientAccountId;
        String operatorAccountId;
        if (recordEvent == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT || recordEvent == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
            // 别人发起的
            applicantAccountId = systemMessageFromAccount;
            recipientAccountId = accountId;
            if (recordEvent != AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST
                    || status == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT
                    || status == V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD) {
                operatorAccountId = applicantAccountId;
            } else {
                operatorAccountId = accountId;
            }
        } else {
            // 自己发起的
            applicantAccountId = accountId;
            recipientAccountId = systemMessageFromAccount;
            operatorAccountId = recipientAccountId;
        }

        String content = systemMessage.getContent();
        long createTime = systemMessage.getTime();
        boolean read = !systemMessage.isUnread();
        FriendAddApplicationImpl application = new FriendAddApplicationImpl(applicantAccountId, recipientAccountId, operatorAccountId,
                content, status, createTime, read, systemMessage.getMessageServerId(), systemMessage.getMessageId());
        return application;
    }

    public static void clearAllFriendAddApplications() {
        FriendDBHelper.clearAllFriendAddApplications();
    }

    public static void clearFriendAddApplications(long beforeTime, V2NIMFriendAddApplicationType direction) {
        FriendDBHelper.clearFriendAddApplicationsByConditions(beforeTime, direction, AccountHelper.getCurrentAccount());
    }

    public static void updateAllApplicationsReadStatus(boolean read) {
        FriendDBHelper.updateAllFriendAddApplicationReadStatus(read);
    }

    public static void updateApplicationReadStatus(V2NIMFriendAddApplication application, boolean read) {
        // The application must be non-null. Rows are matched by applicant, recipient and
        // timestamp, the same key deleteFriendAddApplication uses.
        FriendDBHelper.updateFriendAddApplicationReadStatus(application.getApplicantAccountId(), application.getRecipientAccountId(), application.getTimestamp(), read);
    }
}
