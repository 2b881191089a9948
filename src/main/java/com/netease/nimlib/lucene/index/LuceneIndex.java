/*
 * Keeps a per-account Lucene index of records on disk, lets callers add, replace and delete
 * records, and runs keyword, session and time searches over them. The constructor opens the
 * directory, an IndexWriter, a TrackingIndexWriter that wraps it, and a SearcherManager fed by
 * that writer. Every write goes through the tracking writer and ends with a commit. Every search
 * acquires a refreshed searcher and releases it in a finally block. A SharedPreferences file per
 * account and type holds a sync version: syncRecords advances it, and deleteAll and deleteByType
 * reset it. searchMessages joins index hits with rows from the message database, filters and
 * groups them by conversation, and keeps a paging cursor between calls. Search methods are
 * synchronized on the instance; write methods are not.
 */
package com.netease.nimlib.lucene.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.netease.nimlib.log.desensitization.LogDesensitizer;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.search.builder.SearchKeyBuilder;
import com.netease.nimlib.search.tokenizer.SearchTokenizer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.v2.message.converter.MessageConverter;
import com.netease.nimlib.v2.message.model.V2MessageAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import java.nio.file.Paths;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.search.grouping.GroupingSearch;
import org.apache.lucene.search.grouping.TopGroups;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.store.FSDirectory;

public final class LuceneIndex {
    private final String tag = "LuceneIndex";
    private final String versionKey = "VERSION";
    /**
     * Number of session groups queryAll returns when the caller passes a page size of zero or
     * less.
     */
    private final int defaultPageSize = 1000;
    /**
     * Fallback page size for querySession, querySessionPage and querySessionNextPage.
     * searchMessages also uses it as the candidate window when sender, type or subtype filters are
     * applied after the index query.
     */
    private final int maxPageSize = 10000;
    private final boolean opened = false;
    private final boolean closed = false;
    private final Context context;
    /**
     * File-system directory holding the index; FSDirectory opens it once in open().
     */
    private final String path;
    /**
     * Used to name the preferences file that stores versions, and passed to the message database
     * lookup in searchMessages.
     */
    private final String accountId;
    private org.apache.lucene.store.Directory directory;
    /**
     * 将数据写入索引
     */
    private IndexWriter indexWriter;
    /**
     * 跟踪写，用来跟踪写索引的操作序列
     */
    private TrackingIndexWriter trackingWriter;
    /**
     * 搜索管理器，从IndexWriter对象产生IndexSearcher对象
     */
    private ReferenceManager<IndexSearcher> searcherManager;

    /**
     * 分页相关参数记录
     */
    private Pair<Long, ScoreDoc> lastSearchAfter = new Pair<Long, ScoreDoc>(-1l, null);

    /**
     * Opens the index at once. open() only logs its errors, so after a failure the writer and
     * searcher fields stay null. Later writes and searches then fail inside their own catch blocks
     * and return false, null or empty results.
     */
    public LuceneIndex(Context context, String indexPath, String userAccount) {
        this.context = context;
        path = indexPath;
        accountId = userAccount;
        open();
    }

    /**
     * Only reports whether the platform level is at least 14; the constructor does not check it
     * itself.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }

    /**
     * The order is required: the writer is built on the directory, the tracking writer wraps that
     * writer, and the SearcherManager reads from the same writer. Passing true applies pending
     * deletes, so searchers see deletions that are not yet committed. IndexWriterConfig keeps
     * Lucene's default create-or-append mode, so an existing index at path is reused.
     */
    private void open() {
        try {
            directory = FSDirectory.open(Paths.get(path));
            indexWriter = new IndexWriter(directory, new IndexWriterConfig(newAnalyzer()));
            trackingWriter = new TrackingIndexWriter(indexWriter);
            searcherManager = new SearcherManager(indexWriter, true, new SearcherFactory());
            Logger2.info(tag, "open lucene index success, path=" + path);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error(tag, "open lucene index error, e=" + e.getMessage(), e);
        }
    }

    /**
     * Makes pending adds and deletes durable. Failures are logged and swallowed, so a caller's
     * success flag reflects only its own write step, never the commit.
     */
    private void commit() {
        try {
            indexWriter.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Logger2.error(tag, "IndexWriter commit IOException, e=" + e.getMessage(), e);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error(tag, "IndexWriter commit error, e=" + e.getMessage(), e);
        }
    }

    /**
     * Newest first: TIME is sorted as a long with reverse set to true. Every paging search uses
     * this sort, and a searchAfter cursor is only meaningful with the same sort and query that
     * produced it.
     */
    private Sort newSort() {
        Sort sort = new Sort(new SortField(IndexFields.TIME, SortField.Type.LONG, true));
        return sort;
    }

    /**
     * Splits text only on whitespace. It applies to analyzed fields of documents the writer adds.
     * The query builders here create their terms directly and do not pass keywords through it.
     */
    private Analyzer newAnalyzer() {
        return new org.apache.lucene.analysis.core.WhitespaceAnalyzer();
    }

    /**
     * Commits first so pending writes are kept, then closes the writer, directory and searcher
     * manager in that order. The first exception skips the remaining steps and is only logged.
     * Nothing reopens the index, because open() is called only from the constructor.
     */
    public void close() {
        try {
            indexWriter.commit();
            indexWriter.close();
            directory.close();
            searcherManager.close();
            Logger2.info(tag, "close lucene index success");
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error(tag, "close lucene index error, e=" + e.getMessage(), e);
        }
    }

    /**
     * maybeRefresh picks up writes made since the last acquire before a searcher is handed out.
     * The caller owns the returned searcher and must give it back exactly once through
     * searcherManager.release. The result is null when the manager is missing or acquiring fails.
     */
    @Nullable
    public IndexSearcher acquireSearcher() {
        IndexSearcher searcher = null;
        try {
            searcherManager.maybeRefresh();
            searcher = searcherManager.acquire();
        } catch (Throwable e) {
            Logger2.error(tag, "getSearcher error, e=" + e.getMessage(), e);
        }
        if (searcher == null) {
            Logger2.warn(tag, "getSearcher return null");
        }
        return searcher;
    }

    /**
     * 清除索引库
     */
    public final boolean deleteAll() {
        boolean success = false;
        try {
            trackingWriter.deleteAll();
            setVersion(65536L, 0L);
            success = true;
        } catch (Throwable e) {
            Logger2.error(tag, "delete all error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (success) {
            Logger2.debug(tag, "delete all success");
        }
        return success;
    }

    /**
     * 获取索引版本
     */
    public final long getVersion(long type) {
        return readLong(type, versionKey, 0);
    }

    /**
     * SharedPreferences.apply updates memory at once and writes to disk in the background, so a
     * getVersion right after this sees the new value.
     */
    public final void setVersion(long type, long version) {
        writeLong(type, versionKey, version);
    }

    private long readLong(long type, String key, long def) {
        SharedPreferences preferences = getPrefs(type);
        long ret = preferences.getLong(key, def);
        return ret;
    }

    /**
     * File name is "LUCENE_" + upper-cased account + "_" + type; an empty or null account becomes
     * "null". Example: account "abc" with type 65536 gives LUCENE_ABC_65536.
     */
    private SharedPreferences getPrefs(long type) {
        String userAccount = !TextUtils.isEmpty(accountId) ? accountId : "null";
        String pName = "LUCENE_" + userAccount.toUpperCase() + "_" + type;
        SharedPreferences prefs = context.getSharedPreferences(pName, Context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * 同步索引
     */
    public boolean syncRecords(long lastSeqid, List<NIMIndexRecord> records) {
        if (records == null || records.isEmpty()) {
            return true;
        }
        boolean success = addRecords(records);
        if (success) {
            setVersion(65536L, lastSeqid);
        } else {
            Logger2.warn(tag, "sync to seqId " + lastSeqid + " failed");
        }
        return success;
    }

    /**
     * apply() is asynchronous, so a crash right after this may lose the stored value even though
     * the index commit already happened.
     */
    private void writeLong(long type, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(type).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 添加索引，注意类型
     */
    public final boolean addRecords(Collection<NIMIndexRecord> records) {
        boolean success = false;

        if (records == null || records.isEmpty()) {
            return true;
        }

        try {
            for (NIMIndexRecord record : records) {
                // Null records and records with empty content are skipped silently, not reported
                // as failures.
                if (!isIndexable(record)) { //校验是否能加入索引
                    continue;
                }

                Document doc = IndexRecordConverter.toDocument(record);
                trackingWriter.addDocument(doc);
            }
            success = true;
        } catch (Throwable e) {
            Logger2.error(tag, "insert index error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        return success;
    }
    
    /**
     * 更新索引，注意类型
     */
    public final boolean updateRecords(Collection<NIMIndexRecord> records) {
        boolean success = false;

        if (records == null || records.isEmpty()) {
            return true;
        }

        try {
            for (NIMIndexRecord record : records) {
                Term idTerm = null;
                Document doc = null;
                if (isIndexable(record)) {
                    // DATA_ID is matched as the decimal string of dataid; for example, 42 becomes
                    // "42". The same form is used by deleteByTypeAndDataId.
                    idTerm = new Term(IndexFields.DATA_ID, Long.valueOf(record.dataid).toString());
                    doc = IndexRecordConverter.toDocument(record);
                    // 更新索引
                    trackingWriter.updateDocument(idTerm, doc);

                } else if (record != null) {
                    idTerm = new Term(IndexFields.DATA_ID, Long.valueOf(record.dataid).toString());
                    trackingWriter.deleteDocuments(idTerm);
                }

            }
            success = true;
        } catch (Throwable e) {
            Logger2.error(tag, "update index error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        return success;
    }

    /**
     * Decides both what addRecords indexes and, in updateRecords, whether a record is replaced or
     * deleted.
     */
    private boolean isIndexable(NIMIndexRecord record) {
        if (record == null) {
            return false;
        }

        if (TextUtils.isEmpty(record.content)) {
            return false;
        }
        return true;
    }

    /**
     * Deletes documents whose SESSION_ID equals id exactly and whose TYPE equals type; both
     * clauses are MUST. The stored version is not changed, even for type 65536.
     */
    public final boolean deleteByTypeAndId(long type, String id) {
        boolean success = false;
        try {
            Term sessIdTerm = new Term(IndexFields.SESSION_ID, id);
            Query sessIdQuery = new TermQuery(sessIdTerm);

            Term typeTerm = new Term(IndexFields.TYPE, Long.valueOf(type).toString());
            Query typeQuery = new TermQuery(typeTerm);

            BooleanQuery.Builder queryBuilder = new BooleanQuery.Builder();
            queryBuilder.add(sessIdQuery, BooleanClause.Occur.MUST);
            queryBuilder.add(typeQuery, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(queryBuilder.build());
            success = true;
        } catch (Throwable e) {
            Logger2.error(tag, "delete (type,id) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (success) {
            Logger2.debug(tag, "delete (type,id) success");
        }
        return success;
    }

    /**
     * The first term is on DATA_ID even though the variable is named sessIdTerm. A document is
     * removed only when both its data id and its type match.
     */
    public final boolean deleteByTypeAndDataId(long type, long dataId) {
        boolean success = false;
        try {
            Term sessIdTerm = new Term(IndexFields.DATA_ID, Long.valueOf(dataId).toString());
            Query sessIdQuery = new TermQuery(sessIdTerm);

            Term typeTerm = new Term(IndexFields.TYPE, Long.valueOf(type).toString());
            Query typeQuery = new TermQuery(typeTerm);

            BooleanQuery.Builder queryBuilder = new BooleanQuery.Builder();
            queryBuilder.add(sessIdQuery, BooleanClause.Occur.MUST);
            queryBuilder.add(typeQuery, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(queryBuilder.build());
            success = true;
        } catch (Throwable e) {
            Logger2.error(tag, "delete (type,dataid) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (success) {
            Logger2.debug(tag, "delete (type,dataid) success");
        }
        return success;
    }

    /**
     * Both ends of the time range are exclusive, unlike the inclusive range in buildSearchQuery.
     * Example: start 100 and end 200 delete times 101 through 199 and keep documents at exactly
     * 100 or 200. The query only matches if TIME is indexed as a numeric long.
     */
    public final boolean deleteByTypeIdAndTime(long type, String id, long startTimeLong, long endTimeLong) {
        boolean success = false;
        try {
            Term sessIdTerm = new Term(IndexFields.SESSION_ID, id);
            Query sessIdQuery = new TermQuery(sessIdTerm);

            Term typeTerm = new Term(IndexFields.TYPE, Long.valueOf(type).toString());
            Query typeQuery = new TermQuery(typeTerm);

            NumericRangeQuery numericRangeQuery = NumericRangeQuery.newLongRange(IndexFields.TIME, startTimeLong, endTimeLong, false, false);

            BooleanQuery.Builder queryBuilder = new BooleanQuery.Builder();
            queryBuilder.add(sessIdQuery, BooleanClause.Occur.MUST);
            queryBuilder.add(typeQuery, BooleanClause.Occur.MUST);
            queryBuilder.add(numericRangeQuery, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(queryBuilder.build());
            success = true;
        } catch (Throwable e) {
            Logger2.error(tag, "delete (type,id) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (success) {
            Logger2.debug(tag, "delete (type,id) success");
        }
        return success;
    }

    /**
     * 按类型进行删除
     */
    public final boolean deleteByType(long type) {
        boolean success = false;
        try {
            Term typeTerm = new Term(IndexFields.TYPE, Long.valueOf(type).toString());
            trackingWriter.deleteDocuments(typeTerm);
            if (65536L == type) {
                setVersion(65536L, 0L);
            }
            success = true;
        } catch (Throwable e) {
            Logger2.error(tag, "delete (type) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (success) {
            Logger2.debug(tag, "delete (type) success");
        }
        return success;
    }

    /**
     * 查询分页数
     */
    public synchronized int queryPageCount(long type, String keyword, String sessionId, int pageSize) {
        if (pageSize <= 0) {
            pageSize = Integer.MAX_VALUE;
        }
        int matchCount = querySessionMatchCount(type, keyword, sessionId);
        int pageCount = 0;
        if (matchCount % pageSize == 0) {
            pageCount = matchCount / pageSize;
        } else {
            pageCount = (matchCount / pageSize) + 1;
        }
        return pageCount;
    }

    /**
     * 全局查询某类的数据
     */
    public synchronized List<NIMIndexRecord> queryAll(long type, String keyword, int pageSize) {
        if (pageSize <= 0) {
            pageSize = defaultPageSize;
        }
        Sort sort = newSort();

        GroupingSearch groupingSearch = new GroupingSearch(IndexFields.SESSION_ID);
        groupingSearch.setGroupSort(sort);
        groupingSearch.setSortWithinGroup(sort);
        groupingSearch.setGroupDocsLimit(1); //一个组只取第一条
        groupingSearch.setFillSortFields(true);
        // Caches up to 16 MB of first-pass hits, scores included, so the second grouping pass can
        // avoid re-running the query.
        groupingSearch.setCachingInMB(16.0, true);
        groupingSearch.setIncludeScores(false);
        groupingSearch.setIncludeMaxScore(false);

        List<NIMIndexRecord> resRecords = new ArrayList<>();
        IndexSearcher searcher = acquireSearcher();
        if (searcher == null) {
            return resRecords;
        }
        try {
            Logger2.info(tag, "queryAll keyword=" + keyword);
            Query query = buildSessionQuery(type, keyword, null);
            // Group offset 0 with a limit of pageSize; this method has no way to ask for later
            // groups.
            TopGroups<?> topGroups = groupingSearch.search(searcher, query, 0, pageSize);
            for (GroupDocs<?> docs : topGroups.groups) {
                for (ScoreDoc scoreDoc : docs.scoreDocs) {
                    Document doc = searcher.doc(scoreDoc.doc);
                    NIMIndexRecord record = IndexRecordConverter.fromDocument(doc, docs.totalHits);
                    resRecords.add(record);
                }
            }
        } catch (ParseException ex) {
            Logger2.error(tag, "queryAll parse error, keyword=" + keyword + ", e=" + ex.getMessage(), ex);
        } catch (IOException io) {
            Logger2.error(tag, "queryAll error, keyword=" + keyword + ", e=" + io.getMessage(), io);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (IOException e) {
                Logger2.error(tag, "searchManager release error, e=" +
                        e.getMessage(), e);
            }
        }
        return resRecords;
    }

    /**
     * 构建单个会话的搜索条件
     */
    private BooleanQuery buildSessionQuery(long wantTypebits, String keyword, String sessionId) throws ParseException {
        keyword = keyword.trim();

        BooleanQuery.Builder queryBuilder = new BooleanQuery.Builder();
        if (sessionId != null) {
            Term sessionIdTerm = new Term(IndexFields.SESSION_ID, sessionId);
            Query sessionIdQuery = new TermQuery(sessionIdTerm);
            queryBuilder.add(sessionIdQuery, BooleanClause.Occur.FILTER);
        }

        Term typeTerm = new Term(IndexFields.TYPE, Long.valueOf(wantTypebits).toString());
        Query typeQuery = new TermQuery(typeTerm);
        queryBuilder.add(typeQuery, BooleanClause.Occur.FILTER);


        // A token flagged true becomes an exact run of single-character terms. A token flagged
        // false becomes a prefix match; for example, "ab" matches any CONTENT term beginning with
        // "ab".
        final List<Pair<String, Boolean>> listKW = SearchTokenizer.getInstance().tokenize(keyword);
        for (Pair<String, Boolean> kv : listKW) {
            if (kv.second) {
                queryBuilder.add(buildPhraseQuery(kv.first), BooleanClause.Occur.MUST);
            } else {
                queryBuilder.add(
                        new PrefixQuery(new Term(IndexFields.CONTENT, kv.first)),
                        BooleanClause.Occur.MUST); //单词查询
            }
        }
        return queryBuilder.build();
    }

    /**
     * A pageSize of zero or less becomes 10000. Returns the newest matches first. The result is
     * null when no searcher is available or the query fails. The list's initial capacity is the
     * total hit count, which can exceed the number of records actually added.
     */
    public synchronized List<NIMIndexRecord> querySession(long type, String keyword, String sessionId, int pageSize) {
        if (pageSize <= 0) {
            pageSize = maxPageSize;
        }
        IndexSearcher searcher = acquireSearcher();
        List<NIMIndexRecord> resRecords = null;
        try {
            Logger2.info(tag, "querySession keyword=" + keyword);
            final BooleanQuery query = buildSessionQuery(type, keyword, sessionId);

            Sort sort = newSort();
            if (searcher != null) {
                TopDocs topDocs = searcher.search(query, pageSize, sort, false, false);
                resRecords = new ArrayList<>(topDocs.totalHits);
                for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
                    Document doc = searcher.doc(scoreDoc.doc);
                    NIMIndexRecord record = IndexRecordConverter.fromDocument(doc, scoreDoc);
                    resRecords.add(record);
                }
            }
        } catch (ParseException ex) {
            Logger2.error(tag, "querySession parse error", ex);
        } catch (IOException io) {
            Logger2.error(tag, "querySession error", io);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                Logger2.error(tag, "searchManager release error, e=" +
                        e.getMessage(), e);
            }
        }
        return resRecords;
    }

    /**
     * 基于消息结构的查询
     */
    public synchronized SearchResult searchMessages(V2NIMMessageSearchExParams params, long page_begin_seq_id, long end_time, long start_time) {
        List<ConversationGroup> groups = new ArrayList<>();
        int totalCount = 0;
        IndexSearcher searcher = acquireSearcher();
        // Default page size of 20, replaced by params.getLimit() when that is positive.
        int pageSize = 20;
        try {
            Logger2.info(tag, "querySession params=" + params);
            final BooleanQuery query = buildSearchQuery(params, end_time, start_time);
            Sort sort = newSort();
            if (searcher == null) {
                return new SearchResult(totalCount, groups, lastSearchAfter.first);
            }
            //总结果数
            pageSize = params.getLimit();
            if (pageSize <= 0) {
                pageSize = 20;
            }
            int searchSize;
            // With no sender, type or subtype filters, the index count is exact, so totalCount
            // comes from searcher.count and only one page is fetched. With filters, matches are
            // decided after the database load, so up to 10000 candidates are fetched and totals
            // are computed from the filtered list instead.
            if (CollectionUtils.isEmpty(params.getSenderAccountIds()) && CollectionUtils.isEmpty(params.getMessageTypes()) && CollectionUtils.isEmpty(params.getMessageSubtypes())) {
                totalCount = searcher.count(buildSearchQuery(params, end_time, start_time));
                searchSize = pageSize;
            } else {
                searchSize = maxPageSize;
            }
            //符合条件的所有搜索结果
            TopDocs topDocs;
            // Starts from the newest hit when page_begin_seq_id is negative or does not match the
            // saved cursor. Otherwise it continues after the saved ScoreDoc, which must come from
            // a query with the same sort.
            if (page_begin_seq_id < 0 || lastSearchAfter.first != page_begin_seq_id) {
                topDocs = searcher.search(query, searchSize, sort, false, false);
            } else {
                topDocs = searcher.searchAfter(lastSearchAfter.second, query, searchSize, sort, false, false);
            }
            List<NIMIndexRecord> records = new ArrayList<>(topDocs.totalHits);
            // Maps each hit's dataid to its ScoreDoc, so the cursor can be found again from the
            // last message returned.
            Map<Long, ScoreDoc> dataIdDoc = new HashMap<>();
            if (topDocs.scoreDocs != null && topDocs.scoreDocs.length > 0) {
                for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
                    Document doc = searcher.doc(scoreDoc.doc);
                    NIMIndexRecord record = IndexRecordConverter.fromDocument(doc, scoreDoc);
                    records.add(record);
                    dataIdDoc.put(record.dataid, scoreDoc);
                }
            }

            //查询数据库
            List<Long> seqIds = new ArrayList<>(records.size());
            for (int i = 0; i < records.size(); i++) {
                seqIds.add(records.get(i).dataid);
            }
            List<IMMessageImpl> messages = MsgDBHelper.queryMsgListBySeqId(seqIds, accountId);

            Map<String, List<V2MessageAdapter>> conversationIds = new HashMap<>();
            List<V2MessageAdapter> adapters;
            // Unfiltered case: every loaded message becomes an adapter. conversationIds stays
            // empty because counts come from the index instead.
            if (CollectionUtils.isEmpty(params.getSenderAccountIds()) && CollectionUtils.isEmpty(params.getMessageTypes()) && CollectionUtils.isEmpty(params.getMessageSubtypes())) {
                adapters = CollectionUtils.transform(messages, new TransformMessage());
            } else {
                adapters = new ArrayList<>();

                Set<String> senderAccountIds = new HashSet<>();
                if (!CollectionUtils.isEmpty(params.getSenderAccountIds())) {
                    senderAccountIds.addAll(params.getSenderAccountIds());
                }
                Set<V2NIMMessageType> msgTypes = new HashSet<>();
                if (!CollectionUtils.isEmpty(params.getMessageTypes())) {
                    msgTypes.addAll(params.getMessageTypes());
                }
                // Null subtypes are dropped so the contains checks below never compare against
                // null.
                Set<Integer> msgSubtypes = new HashSet<>();
                if (!CollectionUtils.isEmpty(params.getMessageSubtypes())) {
                    for (Integer sub : params.getMessageSubtypes()) {
                        if (sub != null) {
                            msgSubtypes.add(sub);
                        }
                    }
                }
                //开始过滤
                int index = 0;
                for (IMMessageImpl message : messages) {
                    boolean validSender = CollectionUtils.isEmpty(senderAccountIds) || senderAccountIds.contains(message.getFromAccount());
                    boolean validType = CollectionUtils.isEmpty(msgTypes) || msgTypes.contains(V2NIMMessageType.typeOfValue(message.getMsgTypeInner()));
                    boolean validSub = CollectionUtils.isEmpty(msgSubtypes) || msgSubtypes.contains(message.getSubtype());
                    if (validSender && validType && validSub) {
                        V2MessageAdapter adapter = MessageConverter.toV2Message(message);
                        index++;
                        if (index <= pageSize) {
                            adapters.add(adapter);
                        }

                        List<V2MessageAdapter> list = conversationIds.get(adapter.getConversationId());
                        if (list == null) {
                            list = new ArrayList<>();
                            conversationIds.put(adapter.getConversationId(), list);
                        }
                        list.add(adapter);
                    }
                }
            }

            //总结果满足条件的数据结构
            if (TextUtils.isEmpty(params.getConversationId())) {
                LinkedHashMap<String, ConversationGroup> conversationGroups = new LinkedHashMap<>();
                for (V2MessageAdapter message : adapters) {
                    ConversationGroup group = conversationGroups.get(message.getConversationId());
                    if (group == null) {
                        group = new ConversationGroup(message.getConversationId(), new ArrayList<V2MessageAdapter>());
                        conversationGroups.put(message.getConversationId(), group);
                    }
                    group.getMessages().add(message);
                }
                Iterator<String> iterator = conversationGroups.keySet().iterator();
                while (iterator.hasNext()) {
                    String conversationId = iterator.next();
                    ConversationGroup group = conversationGroups.get(conversationId);
                    if (group == null) {
                        continue;
                    }
                    // Unfiltered: each group's count is a separate index count with the
                    // conversation id set, and totalCount keeps the global count. Filtered: the
                    // count is the size of that conversation's filtered list. totalCount sums
                    // these only for conversations that have a message on the returned page.
                    if (CollectionUtils.isEmpty(params.getSenderAccountIds()) && CollectionUtils.isEmpty(params.getMessageTypes()) && CollectionUtils.isEmpty(params.getMessageSubtypes())) {
                        V2NIMMessageSearchExParams newParams = copyParams(params).withConversationId(conversationId).build();
                        int countSearch = searcher.count(buildSearchQuery(newParams, end_time, start_time));
                        Logger2.debug(tag, String.format("querySession true true %s count= %s", conversationId, countSearch));
                        group.setCount(countSearch);
                    } else {
                        // Not null in this branch, because every adapter added above was also
                        // recorded under its conversation id.
                        List<V2MessageAdapter> list = conversationIds.get(conversationId);
                        int countPlus = list.size();
                        Logger2.debug(tag, String.format("querySession true false %s count= %s", conversationId, countPlus));
                        group.setCount(countPlus);
                        totalCount += countPlus;
                    }
                }
                groups.addAll(conversationGroups.values());
            } else {
                // A single group holds all returned adapters. The group shares the adapters list
                // itself rather than a copy.
                String conversationId = params.getConversationId();
                int countPlus = 0;
                if (CollectionUtils.isEmpty(params.getSenderAccountIds()) && CollectionUtils.isEmpty(params.getMessageTypes()) && CollectionUtils.isEmpty(params.getMessageSubtypes())) {
                    V2NIMMessageSearchExParams newParams = copyParams(params).withConversationId(conversationId).build();
                    countPlus = searcher.count(buildSearchQuery(newParams, end_time, start_time));
                    Logger2.debug(tag, String.format("querySession false true %s count= %s", conversationId, countPlus));
                } else {
                    countPlus = conversationIds.get(conversationId).size();
                    totalCount += countPlus;
                    Logger2.debug(tag, String.format("querySession false false %s count= %s", conversationId, countPlus));
                }
                Logger2.debug(tag, String.format("querySession %s count= %s", conversationId, countPlus));
                ConversationGroup group = new ConversationGroup(conversationId, adapters);
                group.setCount(countPlus);
                groups.add(group);
            }

            // When the page is empty, the previous cursor is kept. Otherwise the cursor becomes
            // the last returned message's id, paired with the ScoreDoc stored under that id in
            // dataIdDoc.
            if (adapters.size() > 0) {
                V2MessageAdapter adapter = adapters.get(adapters.size() - 1);
                lastSearchAfter = new Pair<>(adapter.getMessageId(), dataIdDoc.get(adapter.getMessageId()));
            }
        } catch (ParseException ex) {
            Logger2.error(tag, "querySession ParseException", ex);
        } catch (IOException io) {
            Logger2.error(tag, "querySession IOException", io);
        } catch (Throwable e) {
            Logger2.error(tag, "querySession Exception", e);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (Throwable e) {
                Logger2.error(tag, "searchManager release error, e=" +
                        e.getMessage(), e);
            }
        }
        // maxSeqId carries the cursor id; passing it back as page_begin_seq_id continues after
        // this page.
        return new SearchResult(totalCount, groups, lastSearchAfter.first);
    }

    /**
     * Copies every field into a new builder so one field, the conversation id, can be overridden
     * for the per-conversation counts.
     */
    private static V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder copyParams(V2NIMMessageSearchExParams params) {
        return V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder.builder()
                .withConversationId(params.getConversationId())
                .withKeywordList(params.getKeywordList())
                .withKeywordMatchType(params.getKeywordMatchType())
                .withSenderAccountIds(params.getSenderAccountIds())
                .withMessageTypes(params.getMessageTypes())
                .withMessageSubtypes(params.getMessageSubtypes())
                .withSearchStartTime(params.getSearchStartTime())
                .withSearchTimePeriod(params.getSearchTimePeriod())
                .withLimit(params.getLimit())
                .withSearchDirection(params.getDirection())
                .withSearchStrategy(params.getStrategy())
                .withPageToken(params.getPageToken())
                ;
    }

    /**
     * Converts the conversation id into the index session id using the conversation type and
     * target id. The type is fixed to 65536. The time range includes both ends: start 100 and end
     * 200 keep 100 and 200. One keyword is required. For several keywords, match type ADD requires
     * all of them; any other type turns them into SHOULD clauses, so at least one must match.
     * Within a keyword, every token is required. A keyword that yields no tokens becomes an empty
     * BooleanQuery, which matches nothing.
     */
    private BooleanQuery buildSearchQuery(V2NIMMessageSearchExParams params, long end_time, long start_time) throws ParseException {
        BooleanQuery.Builder queryBuilder = new BooleanQuery.Builder();
        if (!TextUtils.isEmpty(params.getConversationId())) {
            V2NIMConversationType conversationType = V2NIMConversationIdUtil.conversationType(params.getConversationId());
            String targetId = V2NIMConversationIdUtil.conversationTargetId(params.getConversationId());
            String sessionId = SearchKeyBuilder.buildSessionId(MessageConverter.toSessionType(conversationType), targetId);
            Term sessionIdTerm = new Term(IndexFields.SESSION_ID, sessionId);
            Query sessionIdQuery = new TermQuery(sessionIdTerm);
            queryBuilder.add(sessionIdQuery, BooleanClause.Occur.FILTER);
        }

        long type = 65536L;
        Term typeTerm = new Term(IndexFields.TYPE, Long.valueOf(type).toString());
        Query typeQuery = new TermQuery(typeTerm);
        queryBuilder.add(typeQuery, BooleanClause.Occur.FILTER);

        Query timeRangeQuery = NumericRangeQuery.newLongRange(
                IndexFields.TIME,
                Long.valueOf(start_time),
                Long.valueOf(end_time),
                true,
                true);
        queryBuilder.add(timeRangeQuery, BooleanClause.Occur.MUST);

        List<String> keywordList = params.getKeywordList();
        if (keywordList != null && !keywordList.isEmpty()) {
            BooleanQuery.Builder queryBuilder2 = new BooleanQuery.Builder();
            boolean isEqual = keywordList.size() == 1;
            final BooleanClause.Occur occur = isEqual ? BooleanClause.Occur.MUST : (params.getKeywordMatchType() == V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD ? BooleanClause.Occur.MUST : BooleanClause.Occur.SHOULD);

            for (String keyword : keywordList) {
                final BooleanQuery.Builder queryBuilder3 = new BooleanQuery.Builder();
                final List<Pair<String, Boolean>> listKW = SearchTokenizer.getInstance().tokenize(keyword);
                for (Pair<String, Boolean> kv : listKW) {
                    if (kv.second) {
                        queryBuilder3.add(buildPhraseQuery(kv.first), BooleanClause.Occur.MUST);
                    } else {
                        queryBuilder3.add(new PrefixQuery(new Term(IndexFields.CONTENT, kv.first)), BooleanClause.Occur.MUST); //单词查询
                    }
                }
                queryBuilder2.add(queryBuilder3.build(), occur);
            }
            queryBuilder.add(queryBuilder2.build(), BooleanClause.Occur.MUST);
        }

        return queryBuilder.build();
    }

    @Nullable
    public synchronized List<NIMIndexRecord> querySessionPage(long wantTypeBits, String keyword, String sessionId, int pageNumber, int pageSize) {
        if (pageNumber <= 0) {
            pageNumber = 1;
        }
        if (pageSize <= 0) {
            pageSize = maxPageSize;
        }

        Sort sort = newSort();
        IndexSearcher searcher = acquireSearcher();
        List<NIMIndexRecord> resRecords = null;
        if (searcher == null) {
            return resRecords;
        }
        try {
            Logger2.info(tag, "querySessionPage keyword=" + keyword + ", pageIndex="
                    + pageNumber + ", pageSize=" + pageSize);
            final BooleanQuery query = buildSessionQuery(wantTypeBits, keyword, sessionId);
            // Returns null for page 1, and searchAfter with no cursor starts from the newest hit.
            final ScoreDoc doc = getSearchAfterDoc(pageNumber, pageSize, query, sort, searcher);
            final TopDocs docs = searcher.searchAfter(
                    doc,
                    query,
                    pageSize,
                    sort,
                    false,
                    false);
            resRecords = toRecords(docs, searcher);
        } catch (ParseException ex) {
            Logger2.error(tag, "querySessionPage parse error", ex);
        } catch (IOException io) {
            Logger2.error(tag, "querySessionPage error", io);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (IOException e) {
                Logger2.error(tag, "searchManager release error, e=" +
                        e.getMessage(), e);
            }
        }
        return resRecords;
    }

    @Nullable
    public synchronized List<NIMIndexRecord> querySessionNextPage(long wantTypeBits, String keyword, String sessionId, NIMIndexRecord lastPageRecord, int pageSize) {
        if (pageSize <= 0) {
            pageSize = maxPageSize;
        }

        Sort sort = newSort();
        ScoreDoc doc = (lastPageRecord != null && lastPageRecord.doc != null)
                ? lastPageRecord.doc
                : null;

        IndexSearcher searcher = acquireSearcher();
        List<NIMIndexRecord> resRecords = null;
        try {
            Logger2.info(tag, "querySessionNextPage keyword=" + keyword);
            final BooleanQuery query = buildSessionQuery(wantTypeBits, keyword, sessionId);
            if (searcher != null) {
                final TopDocs docs = searcher.searchAfter(
                        doc,
                        query,
                        pageSize,
                        sort,
                        false,
                        false
                );
                resRecords = toRecords(docs, searcher);
            }
        } catch (ParseException parseException) {
            parseException.printStackTrace();
            Logger2.error(tag, "querySessionNextPage parse error", parseException);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            Logger2.error(tag, "querySessionNextPage error", ioException);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                Logger2.error(tag, "searchManager release error, e=" +
                        e.getMessage(), e);
            }
        }
        return resRecords;
    }

    /**
     * 单个会话搜索匹配数
     */
    public synchronized int querySessionMatchCount(long wantTypebits, String keyword, String sessionId) {
        int count = 0;
        IndexSearcher searcher = acquireSearcher();

        try {
            BooleanQuery query = buildSessionQuery(wantTypebits, keyword, sessionId);

            if (searcher != null) {
                TopDocs topDocs = searcher.search(query, Integer.MAX_VALUE);
                count = topDocs.totalHits;
                if (LogDesensitizer.isConsoleLogOn()) {
                    Log.i(tag, "total match count=" + topDocs.totalHits);
                }
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
            if (LogDesensitizer.isConsoleLogOn()) {
                Logger2.error(tag, "querySessionMatchCount parse error", ex);
            }
        } catch (IOException io) {
            if (LogDesensitizer.isConsoleLogOn()) {
                Logger2.error(tag, "querySessionMatchCount error", io);
            }
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                if (LogDesensitizer.isConsoleLogOn()) {
                    Logger2.error(tag, "searchManager release error, e=" +
                            e.getMessage(), e);
                }
            }
        }
        return count;
    }

    @Nullable
    private ScoreDoc getSearchAfterDoc(int pageNumber, int pageSize, BooleanQuery query, Sort sort, IndexSearcher searcher) throws IOException {
        ScoreDoc doc = null;
        if (pageNumber != 1) {
            int num = pageSize * (pageNumber - 1);
            TopDocs tds;
            tds = searcher.search(query, num, sort, false, false);
            int total = tds.totalHits;
            int realNum = total;
            if (num <= total) {
                realNum = num;
            }
            // 无匹配结果时没有可作为起点的文档
            if (realNum > 0) {
                doc = tds.scoreDocs[realNum - 1];
            }
        }
        return doc;
    }

    @Nullable
    private List<NIMIndexRecord> toRecords(TopDocs topDocs, IndexSearcher searcher) throws IOException {
        List<NIMIndexRecord> records = null;
        if (topDocs == null) {
            return records;
        }
        records = new ArrayList<>(topDocs.scoreDocs.length);
        for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
            Document doc = searcher.doc(scoreDoc.doc);
            NIMIndexRecord record = IndexRecordConverter.fromDocument(doc, scoreDoc);
            records.add(record);
        }
        return records;
    }

    /**
     * Adds one term per char at consecutive positions with slop 0, so the characters must appear
     * adjacent and in order. Example: "abc" requires "a", "b", "c" in sequence. Because charAt is
     * used, a supplementary character becomes two surrogate terms.
     */
    private PhraseQuery buildPhraseQuery(String keyword) {
        PhraseQuery.Builder builder = new PhraseQuery.Builder();
        builder.setSlop(0); //精确查询
        for (int i = 0; i < keyword.length(); i++) {
            Term term = new Term(IndexFields.CONTENT, "" + keyword.charAt(i));
            builder.add(term);
        }
        return builder.build();
    }

    /**
     * Lets CollectionUtils.transform convert a whole list; both methods delegate to
     * MessageConverter.toV2Message.
     */
    private class TransformMessage implements CollectionUtils.Transformer<IMMessageImpl, V2MessageAdapter> {

        public V2MessageAdapter convert(IMMessageImpl from) {
            return MessageConverter.toV2Message(from);
        }

        @Override
        public V2MessageAdapter transform(IMMessageImpl o) {
            return convert(o);
        }
    }

    /**
     * Holds one conversation's returned messages, by reference, plus a separately set count. In
     * searchMessages the count covers all matches, so it can exceed messages.size().
     */
    public static class ConversationGroup {
        private final String conversationId;
        private final List<V2MessageAdapter> messages;
        private int count;

        public ConversationGroup(String conversationId, List<V2MessageAdapter> messages) {
            this.conversationId = conversationId;
            this.messages = messages;
        }

        public String getConversationId() {
            return conversationId;
        }

        public List<V2MessageAdapter> getMessages() {
            return messages;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Result of searchMessages. maxSeqId is the paging cursor id to pass back, and totalCount
     * follows the counting rules of that method.
     */
    public static class SearchResult {
        private final int totalCount;
        private final List<ConversationGroup> groups;
        private final long maxSeqId;

        public SearchResult(int totalCount, List<ConversationGroup> groups, long maxSeqId) {
            this.totalCount = totalCount;
            this.groups = groups;
            this.maxSeqId = maxSeqId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ConversationGroup> getGroups() {
            return groups;
        }

        public long getMaxSeqId() {
            return maxSeqId;
        }
    }
}
