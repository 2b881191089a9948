/*
 * Serves full-text message search from a local Lucene index. Each asynchronous method runs its
 * blocking counterpart on the calling thread and hands the resulting list to the current
 * transaction. Each blocking method first checks that the index is supported and that the key is
 * non-empty, then delegates to the MessageIndexManager singleton and converts the hits into
 * message records using the same key. The two cache methods either ask the manager to delete the
 * index or measure the current account's index directory.
 */
package com.netease.nimlib.lucene.service;

import android.text.TextUtils;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.v2.service.BaseService;
import com.netease.nimlib.lucene.index.LuceneFileSizes;
import com.netease.nimlib.lucene.index.LuceneIndex;
import com.netease.nimlib.lucene.manager.IndexPath;
import com.netease.nimlib.lucene.manager.MessageIndexManager;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.builder.SearchKeyBuilder;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.File;
import java.util.List;

/**
 * 消息检索相关，基于Lucene
 */
public class LuceneServiceImpl extends BaseService implements LuceneService {

    /**
     * The search finishes before send(), so the caller gets the list through the transaction
     * rather than through the returned future, which is null.
     */
    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchAllSession(String key, int limit) {
        getTransaction().result(searchAllSessionBlock(key, limit)).send();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchAllSessionBlock(String key, int limit) {
        // Both guards return null rather than an empty list, so callers must check for null before
        // iterating.
        if (!LuceneIndex.isSupported()) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The key goes to the converter as well as to the query.
        return SearchKeyBuilder.toMessageRecords(MessageIndexManager.getInstance().search(key, limit), key);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSession(String key, SessionTypeEnum sessionTypeEnum, String linkId) {
        getTransaction().result(searchSessionBlock(key, sessionTypeEnum, linkId)).send();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchSessionBlock(String key, SessionTypeEnum sessionTypeEnum, String linkId) {
        if (!LuceneIndex.isSupported()) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Same as the all-session search, but the session type and linkId narrow the query to one
        // conversation.
        return SearchKeyBuilder.toMessageRecords(MessageIndexManager.getInstance().search(key, sessionTypeEnum, linkId), key);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSessionPage(String key, SessionTypeEnum sessionTypeEnum, String linkId, int start, int limit) {
        getTransaction().result(searchSessionPageBlock(key, sessionTypeEnum, linkId, start, limit)).send();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchSessionPageBlock(String key, SessionTypeEnum sessionTypeEnum, String linkId, int start, int limit) {
        if (!LuceneIndex.isSupported()) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // start and limit reach searchPaged unchecked, so negative or zero values are handled, or
        // not, by the manager.
        return SearchKeyBuilder.toMessageRecords(MessageIndexManager.getInstance().searchPaged(key, sessionTypeEnum, linkId, start, limit), key);
    }

    @Override
    public int searchSessionMatchCount(String key, SessionTypeEnum sessionTypeEnum, String linkId) {
        if (!LuceneIndex.isSupported()) {
            return 0;
        }
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // Returning 0 from the guards cannot be told apart from a real search with no matches.
        return MessageIndexManager.getInstance().countMessages(key, sessionTypeEnum, linkId);
    }

    @Override
    public InvocationFuture<List<MsgIndexRecord>> searchSessionNextPage(String key, SessionTypeEnum sessionTypeEnum, String linkId, MsgIndexRecord lastIndexRecord, int limit) {
        getTransaction().result(searchSessionNextPageBlock(key, sessionTypeEnum, linkId, lastIndexRecord, limit)).send();
        return null;
    }

    @Override
    public List<MsgIndexRecord> searchSessionNextPageBlock(String key, SessionTypeEnum sessionTypeEnum, String linkId, MsgIndexRecord lastIndexRecord, int limit) {
        if (!LuceneIndex.isSupported()) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The previous page's last hit is unwrapped to its internal record as a cursor; a null
        // record is forwarded as null rather than rejected.
        NIMIndexRecord lastRecord = lastIndexRecord != null ? lastIndexRecord.getRecord() : null;
        return SearchKeyBuilder.toMessageRecords(MessageIndexManager.getInstance().searchAfter(key, sessionTypeEnum, linkId, lastRecord, limit), key);
    }


    @Override
    public void clearCache() {
        if (!LuceneIndex.isSupported()) {
            return;
        }
        // The deletion is only handed to the manager; nothing here waits for or reports its
        // outcome.
        MessageIndexManager.getInstance().requestDeleteAll();
    }

    @Override
    public long getCacheSize() {
        if (!LuceneIndex.isSupported()) {
            return 0L;
        }
        // The directory is derived from the current account id, so the size covers only the
        // logged-in account's message index.
        final File indexDir = new File(IndexPath.getIndexPath(AccountHelper.getAccountId()));
        return LuceneFileSizes.sizeOf(indexDir);
    }

    @Override
    public int searchSessionPageCount(String key, SessionTypeEnum sessionTypeEnum, String linkId, int limit) {
        if (!LuceneIndex.isSupported()) {
            return 0;
        }
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // The page size limit is passed through without validation.
        return MessageIndexManager.getInstance().queryPageCount(key, sessionTypeEnum, linkId, limit);
    }
}
