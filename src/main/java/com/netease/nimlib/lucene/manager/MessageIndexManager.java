/*
 * Keeps a per-account Lucene index of messages in step with the message database and answers
 * searches against it. One lazily created instance owns a LuceneIndex and a HandlerThread. Write
 * requests become numbered messages that IndexHandler runs one at a time on that thread, while
 * searches and counts call LuceneIndex directly on the caller's thread. Sync copies messages in
 * batches of 1000 ids, from the index's stored version up to the database's last message id.
 * destroy() clears the handler, which makes isStopped() true so long loops exit early, then waits
 * for the worker thread and closes the index.
 */
package com.netease.nimlib.lucene.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.lucene.index.LuceneIndex;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.search.builder.SearchKeyBuilder;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.transaction.DbTransaction;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.v2.message.PageTokenBuilder;
import com.netease.nimlib.v2.message.model.V2MessageAdapter;
import com.netease.nimlib.v2.message.model.result.PageResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息索引管理器，将数据库里的消息内容索引到lucene
 */
public final class MessageIndexManager {

    private static final String TAG = "LuceneIndexMsgManager";

    /**
     * 消息索引的类型
     */
    private static final long MSG_INDEX_TYPE = 65536L;

    /**
     * Guarded by the class lock taken in getInstance() and destroy().
     */
    private static MessageIndexManager instance;

    private LuceneIndex indexStore;

    /**
     * Null means the worker is stopped; it is set and cleared only under the instance lock in
     * startHandlerThread()/stopHandlerThread().
     */
    private IndexHandler handler;

    /**
     * Captured once when the instance is built, so the index path and every database query use
     * this account until destroy() and a later getInstance() create a new instance.
     */
    private final String accountId = AccountHelper.getAccountId();

    private MessageIndexManager() {
        // The index is opened before the worker starts, so no queued task can run before
        // indexStore is set.
        this.indexStore = new LuceneIndex(ClientConfig.getContext(), IndexPath.getIndexPath(accountId), accountId);
        startHandlerThread();
    }

    public static synchronized MessageIndexManager getInstance() {
        if (instance == null) {
            instance = new MessageIndexManager();
            Logger2.d(TAG, "create LuceneIndexMsgManager instance");
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.release();
            instance = null;
            Logger2.d(TAG, "destroy LuceneIndexMsgManager instance");
        }
    }

    /**
     * Copies the handler first because stopHandlerThread() nulls the field, and the copy is still
     * needed to find the worker thread to join.
     */
    private void release() {
        IndexHandler handler = this.handler;
        stopHandlerThread();
        if (handler != null) {
            // Looper.quit() lets the message being handled finish, so joining waits for that task
            // before the index is closed under it.
            Thread worker = handler.getLooper().getThread();
            // Skips the join when called on the worker itself, which would otherwise wait on its
            // own thread forever.
            if (worker != Thread.currentThread()) {
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    // On interruption the flag is restored and release carries on to close the
                    // index without waiting further.
                    Thread.currentThread().interrupt();
                }
            }
        }
        indexStore.close();
    }

    /**
     * 请求同步消息索引
     */
    public final void requestSync() {
        // Reads the field once into a local so a concurrent stopHandlerThread() cannot null it
        // between the check and the call; requests after destroy are silently dropped.
        IndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }

        handler.postSync();
    }

    /**
     * 请求修改消息索引
     */
    public final void requestModify(List<String> cclientIds) {
        IndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }

        handler.postModify(cclientIds);
    }

    /**
     * 通过seqId删除消息索引
     */
    public final void requestDeleteSeq(long seqId) {
        IndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }

        handler.postDeleteSeq(seqId);
    }

    /**
     * 通过类型删除消息索引
     */
    public final void requestDeleteMsgType() {
        IndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }

        handler.postDeleteMsgType();
    }

    /**
     * 删除全部索引
     */
    public final void requestDeleteAll() {
        IndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }

        handler.postDeleteAll();
    }

    /**
     * 删除session下所有消息的索引
     */
    public final void requestDeleteSession(SessionTypeEnum sessionType, String sessionId) {
        IndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }

        // The session type and id are combined into the key that deleteByTypeAndId matches against
        // the ID field.
        handler.postDeleteSession(SearchKeyBuilder.buildSessionId(sessionType, sessionId));
    }

    /**
     * 删除session下一段时间的消息索引
     */
    public final void requestDeleteSessionRange(SessionTypeEnum sessionType, String sessionId, long beginTime,
            long endTime) {
        IndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }

        handler.postDeleteSessionRange(SearchKeyBuilder.buildSessionId(sessionType, sessionId), beginTime, endTime);
    }

    /**
     * 查找消息数量
     */
    public int countMessages(String keyword, SessionTypeEnum sessionType, String sessionId) {
        // Runs on the caller's thread, not the worker, like the search methods below.
        return indexStore.querySessionMatchCount(MSG_INDEX_TYPE, keyword,
                SearchKeyBuilder.buildSessionId(sessionType, sessionId));
    }

    /**
     * Runs on the worker for message code 7: reloads the messages by client id from the database
     * and rewrites their index records; it returns false when nothing is found or a stop is seen.
     */
    private boolean reindexMessages(List<String> cclientIds) {
        List<IMMessageImpl> messages = MsgDBHelper.queryMsgListByUuidSafe(cclientIds, accountId);
        if (CollectionUtils.isEmpty(messages)) {
            return false;
        }
        if (isStopped()) {
            return false;
        }
        List<NIMIndexRecord> records = new ArrayList<>();
        for (IMMessageImpl imMessage : messages) {
            // Checked per message so destroy() can end a large batch before the index is closed.
            if (isStopped()) {
                return false;
            }
            records.add(SearchKeyBuilder.toIndexRecord(imMessage));
        }
        return indexStore.updateRecords(records);
    }

    /**
     * 搜索全部消息
     */
    public final List<NIMIndexRecord> search(String keyword, int count) {
        return indexStore.queryAll(MSG_INDEX_TYPE, keyword, count);
    }

    /**
     * 搜索session内所有消息
     */
    public final List<NIMIndexRecord> search(String keyword, SessionTypeEnum sessionType, String sessionId) {
        return indexStore.querySession(MSG_INDEX_TYPE, keyword, SearchKeyBuilder.buildSessionId(sessionType, sessionId),
                -1);
    }

    /**
     * 分页搜索session内消息
     */
    public final List<NIMIndexRecord> searchPaged(String keyword, SessionTypeEnum sessionType,
            String sessionId, int pageIndex, int pageSize) {
        return indexStore.querySessionPage(MSG_INDEX_TYPE, keyword,
                SearchKeyBuilder.buildSessionId(sessionType, sessionId), pageIndex, pageSize);
    }

    /**
     * 从锚点开始搜索session内消息
     */
    public final List<NIMIndexRecord> searchAfter(String keyword, SessionTypeEnum sessionType,
            String sessionId, NIMIndexRecord anchor, int pageSize) {
        return indexStore.querySessionNextPage(MSG_INDEX_TYPE, keyword,
                SearchKeyBuilder.buildSessionId(sessionType, sessionId), anchor, pageSize);
    }

    /**
     * 搜索session内消息总页数
     */
    public int queryPageCount(String keyword, SessionTypeEnum sessionType, String sessionId, int pageSize) {
        return indexStore.queryPageCount(MSG_INDEX_TYPE, keyword,
                SearchKeyBuilder.buildSessionId(sessionType, sessionId), pageSize);
    }

    /**
     * 本地搜索消息
     */
    public void searchLocalMessages(DbTransaction tk, V2NIMMessageSearchExParams options, long startTime,
            long maxSeqId, long missTime) {

        LuceneIndex.SearchResult searchResult = indexStore.searchMessages(options, startTime, maxSeqId, missTime);

        // Converts each index group into a result group while summing the messages returned across
        // all groups.
        List<PageResult.ConversationGroup> conversationGroups = new ArrayList<>(searchResult.getGroups().size());

        boolean hasMore = false;
        int size = 0;
        for (LuceneIndex.ConversationGroup group : searchResult.getGroups()) {
            List<V2NIMMessage> messages =
                    CollectionUtils.transform(group.getMessages(), MessageIndexManager::toV2Message);
            size += messages.size();
            PageResult.ConversationGroup conversationGroup = new PageResult.ConversationGroup(
                    group.getConversationId(), messages, group.getCount());
            conversationGroups.add(conversationGroup);
        }
        // hasMore is set when the returned messages reach the requested limit, e.g. limit 20 with
        // groups of 12 and 8 gives 20, so true; 19 would give false.
        if (size >= options.getLimit()) {
            hasMore = true;
        }

        try {
            // Building the page token and replying are inside the try, so a failure there replies
            // with an internal error code instead of 200.
            String pageToken = PageTokenBuilder.build(options, searchResult.getMaxSeqId(), maxSeqId, missTime);

            PageResult pageResult = new PageResult(
                    searchResult.getTotalCount(), conversationGroups, pageToken, hasMore);

            tk.resultCode(200).result(pageResult).reply();
        } catch (Exception e) {
            Logger2.e(TAG, "createPageToken", e);
            tk.error(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode(),
                    "searchLocalMessages createPageToken: " + e).reply();
        }
    }

    /**
     * The adapter already is a V2NIMMessage; this identity method only gives
     * CollectionUtils.transform a function to apply.
     */
    private static V2NIMMessage toV2Message(V2MessageAdapter messageAdapter) {
        return messageAdapter;
    }

    //-------------------------------------------------------------------------------------------
    //-------------------------------------索引操作---------------------------------------------
    //-------------------------------------------------------------------------------------------

    private final synchronized void startHandlerThread() {
        if (handler != null) {
            return;
        }

        // HandlerThread.getLooper() blocks until the new thread's looper is ready, so the handler
        // is bound to a running looper.
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        handler = new IndexHandler(thread.getLooper());
    }

    /**
     * Drops every pending message, ends the looper after the current message and nulls the
     * handler, which turns every request method into a no-op.
     */
    private final synchronized void stopHandlerThread() {
        if (handler == null) {
            return;
        }

        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
        handler = null;
    }

    /**
     * Long loops check this between steps so destroy() can stop them early without waiting for the whole run.
     */
    private final synchronized boolean isStopped() {
        return handler == null;
    }

    /**
     * Runs on the worker for message code 1. The index version is the last message id already
     * indexed, and each batch advances it.
     */
    private void syncMessages() {
        long maxMsgId = 0;
        long savedLocalVersionByNew = 0;
        try {
            maxMsgId = MsgDBHelper.queryLastMessageIdSafe(accountId);
            // A result of -1 from either query ends the sync with nothing done.
            if (maxMsgId == -1) {
                return;
            }
            if (isStopped()) {
                return;
            }
            long versionLocal = indexStore.getVersion(MSG_INDEX_TYPE);
            if (versionLocal == -1) {
                return;
            }
            if (isStopped()) {
                return;
            }

            Logger2.d(TAG, "try sync from " + versionLocal + " to " + maxMsgId);

            // The index is ahead of the database. If it is also beyond the last allocated message
            // id, the index is wiped and rebuilt from 0; otherwise it is left alone and the loop
            // below does not run. E.g. version 500, max 300, allocated 400 resets and resyncs 0 to
            // 300; with allocated 600 nothing happens.
            if (versionLocal > maxMsgId) {

                // 索引版本超过消息库最大ID时，若也超过已分配的最大消息ID则重置索引，否则跳过
                savedLocalVersionByNew = MsgDBHelper.queryLastAllocatedMessageId(accountId);

                if (savedLocalVersionByNew > 0 && versionLocal > savedLocalVersionByNew) {
                    boolean reset = resetIndex();
                    Logger2.e(TAG, String.format("fromSeq > toSeq IllegalStateException %s > %s %s, reset %s",
                            versionLocal, maxMsgId, savedLocalVersionByNew, reset));
                    if (!reset) {
                        return;
                    }
                    versionLocal = 0;
                } else {
                    Logger2.e(TAG, String.format("fromSeq > toSeq skip reset as maxSeq, %s > %s %s",
                            versionLocal, maxMsgId, savedLocalVersionByNew));
                }
            }

            // 同步分段
            while (versionLocal < maxMsgId) {
                if (isStopped()) {
                    return;
                }
                long toSeq = versionLocal + 1000;
                if (toSeq > maxMsgId) {
                    toSeq = maxMsgId;
                }
                List<NIMIndexRecord> data = SearchKeyBuilder.queryRecords(versionLocal, toSeq, accountId);
                if (isStopped()) {
                    return;
                }
                // toSeq is passed along with the batch; if the write fails the sync stops, and the
                // next request starts again from the version the index reports.
                boolean done = indexStore.syncRecords(toSeq, data);
                if (!done) {
                    return;
                }
                Logger2.d(TAG, "done sync unit from " + versionLocal + " to " + toSeq);
                versionLocal = toSeq;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger2.e(TAG, "do sync error", ex);
        }
    }

    /**
     * Deletes only documents of the message index type, unlike clearAll().
     */
    private boolean resetIndex() {
        return indexStore.deleteByType(MSG_INDEX_TYPE);
    }

    /**
     * Non-static so handleMessage can call the manager's private methods. Codes: 1 sync, 2 delete
     * by seq id, 3 delete session, 4 delete message type, 5 delete all, 6 delete session time
     * range, 7 reindex by client ids; other codes are ignored.
     */
    private class IndexHandler extends Handler {

        public IndexHandler(Looper looper) {
            super(looper);
        }

        void postSync() {
            // Debounces sync: a pending sync is removed and rescheduled one second later, so calls
            // at 0s and 0.5s lead to a single sync at about 1.5s.
            removeMessages(1);
            sendMessageDelayed(obtainMessage(1), 1000);
        }

        void postModify(List<String> cclientIds) {
            obtainMessage(7, cclientIds).sendToTarget();
        }

        void postDeleteSeq(long seqId) {
            // The seq id is boxed into msg.obj and unboxed in case 2.
            obtainMessage(2, seqId).sendToTarget();
        }

        void postDeleteMsgType() {
            obtainMessage(4).sendToTarget();
        }

        void postDeleteAll() {
            obtainMessage(5).sendToTarget();
        }

        void postDeleteSession(String sessionId) {
            obtainMessage(3, sessionId).sendToTarget();
        }

        void postDeleteSessionRange(String sessionId, long beginTime, long endTime) {
            // Nested pairs pack the session key and the begin/end times into the single msg.obj,
            // and case 6 unpacks them.
            obtainMessage(6, new Pair<String, Pair<Long, Long>>(sessionId, new Pair<Long, Long>(beginTime, endTime)))
                    .sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    syncMessages();
                    break;
                case 2:
                    long seqId = (Long) msg.obj;
                    boolean result2 = deleteBySeqId(seqId);
                    Logger2.d(TAG, "delete seqId " + seqId + ", result=" + result2);
                    break;
                case 3:
                    String sessionId = (String) msg.obj;
                    boolean result3 = deleteSession(sessionId);
                    Logger2.d(TAG, "delete session " + sessionId + ", result=" + result3);
                    break;
                case 4:
                    boolean result4 = resetIndex();
                    Logger2.d(TAG, "delete msg type, result=" + result4);
                    break;
                case 5:
                    boolean result5 = clearAll();
                    Logger2.d(TAG, "delete all, result=" + result5);
                    break;
                case 6:
                    // delete session range
                    Pair<String, Pair<Long, Long>> rangeIndexRecord = (Pair<String, Pair<Long, Long>>) msg.obj;
                    String sessionId6 = rangeIndexRecord.first;
                    Pair<Long, Long> timeRangeRecord = rangeIndexRecord.second;
                    boolean result6 = deleteSessionRange(sessionId6, timeRangeRecord.first, timeRangeRecord.second);
                    Logger2.d(TAG, "delete session range" + sessionId6 + " startTime=" + timeRangeRecord.first
                            + " endTime=" + timeRangeRecord.second + ", result=" + result6);
                    break;
                case 7:
                    List<String> cclientIds = (List<String>) msg.obj;
                    boolean result7 = reindexMessages(cclientIds);
                    // The null check only guards the size in the log message.
                    if (cclientIds != null) {
                        Logger2.d(TAG, "modify cclientIds.size " + cclientIds.size() + ", result=" + result7);
                    } else {
                        Logger2.d(TAG, "modify cclientIds null, result=" + result7);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Matches the DATA_ID field, which holds the record's dataid.
     */
    private boolean deleteBySeqId(long seqId) {
        return indexStore.deleteByTypeAndDataId(MSG_INDEX_TYPE, seqId);
    }

    private boolean deleteSession(String sessionId) {
        return indexStore.deleteByTypeAndId(MSG_INDEX_TYPE, sessionId);
    }

    private boolean deleteSessionRange(String sessionId, long beginTime, long endTime) {
        return indexStore.deleteByTypeIdAndTime(MSG_INDEX_TYPE, sessionId, beginTime, endTime);
    }

    /**
     * Removes documents of every type in this index, not only messages.
     */
    private boolean clearAll() {
        return indexStore.deleteAll();
    }

}
