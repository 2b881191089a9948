/*
 * Keeps a Lucene index of team members, one document per account ID and team nickname pair, and
 * answers keyword searches against it. Every index write runs on a single HandlerThread: public
 * calls enqueue messages, WriteHandler dispatches them to the private rebuild, update, delete and
 * clear methods, and these commit the writer in a finally block. Searches run on the caller's
 * thread, build a BooleanQuery from InternalSearchParams and read through a SearcherManager that
 * is refreshed before each search. One instance is created lazily by getInstance; destroy stops
 * the write thread, waits for it to end, then commits and closes the index.
 */
package com.netease.nimlib.lucene.teammember;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.lucene.teammember.model.TeamMemberSearchRecord;
import com.netease.nimlib.lucene.teammember.params.InternalSearchParams;
import com.netease.nimlib.lucene.teammember.doc.TeamMemberDocConverter;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.lucene.util.PinyinUtils;
import com.netease.nimlib.search.tokenizer.SearchTokenizer;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import java.nio.file.Paths;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.WildcardQuery;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.Directory;

/**
 * Lucene群成员索引及搜索管理器
 * <p>
 * 线程模型：
 * - 使用独立的 HandlerThread 作为唯一写线程，负责增量更新、删除与重建
 * - 搜索线程使用 SearcherManager 获取最新的 IndexSearcher，不与写线程竞争
 * <p>
 * 生命周期：
 * - 调用 destroy() 时会关闭写线程并释放索引资源
 */
public final class TeamMemberSearchManager {
    private static final String TAG = "LuceneTeamMemberSearchManager";

    // 单写线程（Handler）
    private WriteHandler writeHandler;

    /**
     * 写线程消息处理与入队辅助类
     */
    private class WriteHandler extends Handler {

        // Message Types
        private static final int MSG_TYPE_REBUILD_INDEX = 1;
        private static final int MSG_TYPE_UPDATE_TEAM_MEMBER = 2;
        private static final int MSG_TYPE_DELETE_TEAM_MEMBER = 3;
        private static final int MSG_TYPE_CLEAR_ALL_INDEX = 4;
        private static final int MSG_TYPE_REBUILD_INDEX_BY_ACCOUNT = 5;
        private static final int MSG_TYPE_BATCH_UPDATE_TEAM_MEMBER = 6;

        /**
         * Bound to the HandlerThread's looper, so handleMessage runs on that thread and messages
         * are processed one at a time in the order they were sent.
         */
        WriteHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries a member list for a full rebuild or a batch update, a single member
            // for an update or a delete, nothing for a clear, and an Object[] for a per-account
            // rebuild; an unknown what value is ignored.
            switch (msg.what) {
                case MSG_TYPE_REBUILD_INDEX:
                    List<V2NIMTeamMember> teamMembers = (List<V2NIMTeamMember>) msg.obj;
                    boolean rebuildSuccess = rebuildIndex(teamMembers);
                    Logger2.debug(TAG, "rebuildIndex size=" + teamMembers.size() + " result=" + rebuildSuccess);
                    break;

                case MSG_TYPE_UPDATE_TEAM_MEMBER:
                    V2NIMTeamMember teamMember = (V2NIMTeamMember) msg.obj;
                    boolean updateSuccess = applyTeamMemberUpdate(teamMember);
                    Logger2.debug(TAG, "updateTeamMemberIndex accountId="
                            + (teamMember != null ? teamMember.getAccountId() : "null")
                            + " result=" + updateSuccess);
                    break;

                case MSG_TYPE_DELETE_TEAM_MEMBER:
                    V2NIMTeamMember deleteMember = (V2NIMTeamMember) msg.obj;
                    boolean deleteSuccess = deleteTeamMemberIndex(deleteMember);
                    Logger2.debug(TAG, "doDeleteTeamMemberIndex accountId="
                            + (deleteMember != null ? deleteMember.getAccountId() : "null")
                            + " result=" + deleteSuccess);
                    break;

                case MSG_TYPE_CLEAR_ALL_INDEX:
                    boolean clearSuccess = clearAllIndex();
                    Logger2.debug(TAG, "clearAllIndex result=" + clearSuccess);
                    break;

                case MSG_TYPE_REBUILD_INDEX_BY_ACCOUNT:
                    // The array layout is fixed: index 0 holds the account ID and index 1 the
                    // member list.
                    Object[] args = (Object[]) msg.obj;
                    String accountId = (String) args[0];
                    List<V2NIMTeamMember> members = (List<V2NIMTeamMember>) args[1];
                    boolean rebuildByAccountSuccess = rebuildAccountIndex(accountId, members);
                    Logger2.debug(TAG, "rebuildAccountIndex accountId=" + accountId + " teamMemberCount=" + members.size() + " result=" + rebuildByAccountSuccess);
                    break;

                case MSG_TYPE_BATCH_UPDATE_TEAM_MEMBER:
                    List<V2NIMTeamMember> batchTeamMembers = (List<V2NIMTeamMember>) msg.obj;
                    boolean batchUpdateSuccess = applyBatchUpdate(batchTeamMembers);
                    Logger2.debug(TAG, "batchUpdateTeamMemberIndex size="
                            + (batchTeamMembers != null ? batchTeamMembers.size() : 0)
                            + " result=" + batchUpdateSuccess);
                    break;
            }
        }

        /**
         * Can be called from any thread; obtainMessage ties the message to this handler, so
         * sendToTarget queues it on the write thread behind earlier writes.
         */
        void enqueueUpdate(V2NIMTeamMember teamMember) {
            obtainMessage(MSG_TYPE_UPDATE_TEAM_MEMBER, teamMember).sendToTarget();
        }

        void enqueueBatchUpdate(List<V2NIMTeamMember> teamMembers) {
            obtainMessage(MSG_TYPE_BATCH_UPDATE_TEAM_MEMBER, teamMembers).sendToTarget();
        }
    }

    // Lucene 组件
    private final String indexPath;
    /**
     * directory, indexWriter, trackingWriter and searcherManager are assigned in this order in
     * initIndex; if one step throws, it and the later ones stay null.
     */
    private Directory directory;
    private IndexWriter indexWriter;
    private TrackingIndexWriter trackingWriter;


    /**
     * Shared by all searching threads; each acquire is paired with a release so that a searcher
     * stays open while a search uses it.
     */
    private ReferenceManager<IndexSearcher> searcherManager;

    /**
     * Guarded by the class lock through the synchronized getInstance and destroy.
     */
    private static TeamMemberSearchManager instance;

    /**
     * The index path is read from the account logged in at construction time, so this instance
     * stays bound to that account's folder until destroy.
     */
    private TeamMemberSearchManager() {
        indexPath = TeamMemberIndexConfig.getIndexPath();
        initIndex();
        startWriteThread();
    }

    /**
     * 销毁入口：关闭写线程与索引资源，并重置单例
     */
    public static synchronized void destroy() {
        // After destroy, the next getInstance builds a new instance, which re-reads the current
        // account and opens that account's index.
        if (instance != null) {
            instance.shutdown();
            instance = null;
            Logger2.debug(TAG, "destroy LuceneTeamMemberSearchManager instance");
        }
    }

    public static synchronized TeamMemberSearchManager getInstance() {
        if (instance == null) {
            instance = new TeamMemberSearchManager();
            Logger2.debug(TAG, "create LuceneTeamMemberSearchManager instance");
        }
        return instance;
    }

    /**
     * The write thread is stopped first so no new messages are taken; closeIndex waits until the
     * messages already queued have drained.
     */
    private void shutdown() {
        WriteHandler handler = writeHandler;
        stopWriteThread();
        // Joining is skipped when shutdown runs on the write thread itself, because a thread
        // joining itself would wait forever. Otherwise the join waits for the looper to finish the
        // messages that quitSafely still delivers, and only then is the writer closed.
        if (handler != null && handler.getLooper().getThread() != Thread.currentThread()) {
            try {
                handler.getLooper().getThread().join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and goes on to closeIndex without
                // waiting any further.
                Thread.currentThread().interrupt();
            }
        }
        closeIndex();
    }

    private void initIndex() {
        try {
            // The default IndexWriterConfig open mode creates the index when it is absent and
            // appends to an existing one, so documents persist across instances for the same
            // account.
            directory = FSDirectory.open(Paths.get(indexPath));
            IndexWriterConfig config = new IndexWriterConfig(createAnalyzer());
            indexWriter = new IndexWriter(directory, config);
            trackingWriter = new TrackingIndexWriter(indexWriter);
            // 初始化SearcherManager
            searcherManager = new SearcherManager(indexWriter, true, new SearcherFactory());
            Logger2.info(TAG, "initLuceneIndex success, path=" + indexPath);
        } catch (Exception e) {
            // A failure here is only logged; later writes and searches then meet null components
            // and fail inside their own try blocks.
            Logger2.error(TAG, "initLuceneIndex error", e);
        }
    }

    private Analyzer createAnalyzer() {
        // Splits text only on whitespace, with no lowercasing; the queries in this class are built
        // term by term and are not run through the analyzer.
        return new org.apache.lucene.analysis.core.WhitespaceAnalyzer();
    }

    private void closeIndex() {
        try {
            if (indexWriter != null) {
                // Commits pending changes before closing so that the last buffered writes are
                // kept.
                indexWriter.commit();
                indexWriter.close();
            }

            if (directory != null) {
                directory.close();
            }

            if (searcherManager != null) {
                searcherManager.close();
            }
            Logger2.info(TAG, "close lucene index success");
        } catch (Exception e) {
            Logger2.error(TAG, "close lucene index error", e);
        }
    }


    private Sort createSort() {
        // Orders hits by relevance score alone, highest first, so field boosts decide which
        // matches come first.
        return new Sort(SortField.FIELD_SCORE);
    }

    /**
     * 获取当前可用的 IndexSearcher（由 SearcherManager 维护）
     */
    private IndexSearcher acquireSearcher() {
        IndexSearcher searcher = null;
        try {
            // maybeRefresh swaps in a newer searcher when the writer has changed since the last
            // refresh, so results include work already done on the write thread. If
            // searcherManager is null, the exception is caught and null is returned.
            searcherManager.maybeRefresh();
            searcher = searcherManager.acquire();
        } catch (Exception e) {
            Logger2.error(TAG, "getSearcher error", e);
        }
        if (searcher == null) {
            Logger2.warn(TAG, "getSearcher return null");
        }
        return searcher;
    }

    private void commitWriter() {
        try {
            if (indexWriter != null) {
                // Called from the finally blocks of the write methods, so each message that
                // reaches its try block ends with a commit even when its work failed; errors are
                // logged and not rethrown.
                indexWriter.commit();
            }
        } catch (IOException ioe) {
            Logger2.error(TAG, "IndexWriter commit IOException", ioe);
        } catch (Exception e) {
            Logger2.error(TAG, "IndexWriter commit error", e);
        }
    }

    private boolean clearAllIndex() {
        try {
            // 清空索引，使用 TrackingIndexWriter.deleteAll
            trackingWriter.deleteAll();
            // Returns true once the deletion is buffered; the commit in finally makes it durable.
            return true;
        } catch (Exception e) {
            Logger2.error(TAG, "doClearAllIndex error", e);
            return false;
        } finally {
            commitWriter();
        }
    }

    private synchronized void startWriteThread() {
        // Synchronized with stopWriteThread; a second call is a no-op while a handler exists.
        if (writeHandler != null) {
            return;
        }
        // HandlerThread.getLooper blocks until the started thread has prepared its looper, so the
        // handler is never built with a null looper.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        writeHandler = new WriteHandler(handlerThread.getLooper());
    }

    private synchronized void stopWriteThread() {
        try {
            if (writeHandler == null) {
                return;
            }
            // quitSafely stops the looper after the messages that are already due have been
            // handled; later sends to the old handler are dropped.
            writeHandler.getLooper().quitSafely();
            // With the field cleared, updateTeamMember and batchUpdateTeamMembers drop their
            // requests from now on.
            writeHandler = null;
        } catch (Exception e) {
            Logger2.info(TAG, "closeWriteHandler error", e);
        }
    }

    /**
     * 根据 InternalSearchParams 构建 BooleanQuery
     * <p>
     * 支持 AND / OR 逻辑，适配不同的 V2NIMSearchKeywordMathType
     *
     * @param searchParams 内部搜索参数
     * @return 构建后的 BooleanQuery
     */
    private BooleanQuery buildQuery(InternalSearchParams searchParams) {
        BooleanQuery.Builder queryBuilder = new BooleanQuery.Builder();

        // Invalid params yield an empty BooleanQuery, which matches no documents.
        if (!searchParams.isValid()) {
            Logger2.error(TAG, "Invalid search params: keywordList=" + searchParams.getKeywords()
                    + " searchAccountId=" + searchParams.isSearchAccountId()
                    + " searchTeamNick=" + searchParams.isSearchTeamNick());
            return queryBuilder.build();
        }

        List<String> keywords = searchParams.getKeywords();

        // Any match type other than OR, including null, takes the AND path.
        if (searchParams.getMatchType() == V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_OR) {
            appendOrClauses(queryBuilder, keywords, searchParams);
        } else {
            appendAndClauses(queryBuilder, keywords, searchParams);
        }

        return queryBuilder.build();
    }

    /**
     * 在 Lucene 索引中搜索群成员
     * <p>
     * 使用 SearcherManager 获取 IndexSearcher，避免与写线程竞争
     *
     * @param searchParams 内部搜索参数，包含关键词和查询类型
     * @return 搜索到的群成员记录列表
     */
    private List<TeamMemberSearchRecord> doSearch(InternalSearchParams searchParams) {
        List<TeamMemberSearchRecord> results = new ArrayList<>();

        IndexSearcher searcher = null;
        try {
            searcher = acquireSearcher();
            if (searcher == null) {
                Logger2.debug(TAG, "searchAccountIds: searcher is null");
                return results;
            }

            BooleanQuery finalQuery = buildQuery(searchParams);
            // Asks for at most 10000 hits sorted by score; the flags compute per-hit scores, which
            // are passed into each record, but skip the maximum score.
            TopDocs topDocs = searcher.search(finalQuery, 10000, createSort(), true, false);

            for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
                org.apache.lucene.document.Document doc = searcher.doc(scoreDoc.doc);
                TeamMemberSearchRecord record = TeamMemberDocConverter.toSearchRecord(doc, scoreDoc);
                // Records without an account ID are skipped and do not count toward the limit.
                // Collection stops once limit records are kept, so with limit 20 and 500 hits only
                // the 20 best-scored valid records are returned.
                if (record != null && record.hasAccountId()) {
                    results.add(record);
                    if (results.size() >= searchParams.getLimit()) {
                        break;
                    }
                }
            }

            Logger2.debug(TAG, "searchAccountIds keywords=" + searchParams.getKeywordsText()
                    + " matchType=" + searchParams.getMatchType()
                    + " rawResults=" + topDocs.scoreDocs.length
                    + " dedupedResults=" + results.size());

        } catch (Exception e) {
            Logger2.error(TAG, "searchAccountIds error", e);
        } finally {
            // Releasing in finally returns the searcher even when an exception occurs;
            // releaseSearcher ignores null, which covers the early return above.
            releaseSearcher(searcher);
        }

        return results;
    }

    /**
     * 搜索群成员索引，返回匹配的群成员记录
     *
     * @param searchParams 内部搜索参数
     * @return 命中的群成员记录列表
     */
    public List<TeamMemberSearchRecord> search(InternalSearchParams searchParams) {
        // Null or invalid params return a new empty list without touching the index.
        if (searchParams == null || !searchParams.isValid()) {
            Logger2.debug(TAG, "Invalid search params: " + searchParams);
            return new ArrayList<>();
        }
        return doSearch(searchParams);
    }

    /**
     * 构建 OR 逻辑的查询子句
     * <p>
     * 每个关键词内部按分词结果采用 AND（MUST）组合，跨关键词之间为 OR（SHOULD）
     *
     * @param queryBuilder 查询构建器
     * @param keywords 搜索关键词列表
     * @param searchParams 内部搜索参数
     */
    private void appendOrClauses(BooleanQuery.Builder queryBuilder,
                                 List<String> keywords,
                                 InternalSearchParams searchParams) {
        // 外层OR逻辑 - 匹配任一关键词
        BooleanQuery.Builder orQuery = new BooleanQuery.Builder();

        // Example: keywords ["li", "张三"] produce (tokens of "li") SHOULD (tokens of "张三"), so a
        // member matching either keyword is a hit, while inside each keyword every token must
        // match at least one enabled field.
        for (String keyword : keywords) {
            if (keyword == null || keyword.trim().isEmpty()) {
                continue;
            }

            // Each token pairs its text with a flag; true builds an exact phrase query and false
            // builds a prefix query.
            List<Pair<String, Boolean>> tokens = SearchTokenizer.getInstance().tokenize(keyword.trim());
            BooleanQuery.Builder tokenAndQuery = new BooleanQuery.Builder();
            for (Pair<String, Boolean> token : tokens) {
                String value = token.first;
                boolean isPhrase = token.second;

                // 每个token的OR子查询
                BooleanQuery.Builder tokenOrQuery = new BooleanQuery.Builder();

                // 搜索账号字段
                if (searchParams.isSearchAccountId()) {
                    if (isPhrase) {
                        // 精确匹配 - 短语查询
                        tokenOrQuery.add(buildPhraseQuery("search_account", value), BooleanClause.Occur.SHOULD);
                    } else {
                        // 前缀匹配
                        tokenOrQuery.add(new PrefixQuery(new Term("search_account", value)), BooleanClause.Occur.SHOULD);
                    }
                }

                // 搜索群内昵称字段
                if (searchParams.isSearchTeamNick()) {
                    if (isPhrase) {
                        // 精确匹配 - 短语查询，设置高权重
                        Query phraseQuery = buildPhraseQuery("search_team_nick", value);
                        // Boost order for the nickname: phrase 3.0, prefix 2.5, pinyin prefix 2.0
                        // or 1.0, and pinyin wildcard 1.5, so exact nickname matches rank highest.
                        phraseQuery.setBoost(3.0f);
                        tokenOrQuery.add(phraseQuery, BooleanClause.Occur.SHOULD);
                    } else {
                        Query prefixQuery = new PrefixQuery(new Term("search_team_nick", value));
                        prefixQuery.setBoost(2.5f);
                        tokenOrQuery.add(prefixQuery, BooleanClause.Occur.SHOULD);

                        // Non-Chinese input such as "zh" searches the pinyin field by prefix at
                        // boost 1.0, since it may be typed pinyin. Chinese input gets a pinyin
                        // prefix at 2.0 and may also get a wildcard clause.
                        boolean containsChinese = PinyinUtils.containsChinese(value);
                        if (!containsChinese) {
                            // 拼音字段前缀匹配，较低权重
                            Query pinYinPrefixQuery = new PrefixQuery(new Term("search_team_nick_pinyin", value));
                            pinYinPrefixQuery.setBoost(1.0f);
                            tokenOrQuery.add(pinYinPrefixQuery, BooleanClause.Occur.SHOULD);
                        } else {
                            PrefixQuery pinYinPrefixQuery = new PrefixQuery(new Term("search_team_nick_pinyin", value));
                            pinYinPrefixQuery.setBoost(2.0f);
                            tokenOrQuery.add(pinYinPrefixQuery, BooleanClause.Occur.SHOULD);

                            // 添加通配符查询
                            if (value.length() >= 2 && value.length() <= 6) {
                                // For "张三" (2 characters) the pattern is *张三*, which matches the
                                // value anywhere in the field; values of 1 character or more than
                                // 6 characters get no wildcard clause.
                                Term pinYinTerm = new Term("search_team_nick_pinyin", "*" + value + "*");
                                Query pinYinWildcard = new WildcardQuery(pinYinTerm);
                                pinYinWildcard.setBoost(1.5f);
                                tokenOrQuery.add(pinYinWildcard, BooleanClause.Occur.SHOULD);
                            }
                        }
                    }
                }

                BooleanQuery tokenQuery = tokenOrQuery.build();
                // A token adds no clause when both field flags are false. The empty sub-query is
                // left out because a MUST on an empty BooleanQuery would match nothing.
                if (!tokenQuery.clauses().isEmpty()) {
                    tokenAndQuery.add(tokenQuery, BooleanClause.Occur.MUST);
                }
            }

            BooleanQuery andQuery = tokenAndQuery.build();
            // Likewise, a keyword whose tokens all produced nothing is dropped rather than
            // becoming a clause that matches nothing.
            if (!andQuery.clauses().isEmpty()) {
                orQuery.add(andQuery, BooleanClause.Occur.SHOULD);
            }
        }

        BooleanQuery finalOrQuery = orQuery.build();
        // Wrapping the SHOULD group in one MUST makes at least one keyword required. If no keyword
        // produced a clause, the outer query stays empty and matches nothing.
        if (!finalOrQuery.clauses().isEmpty()) {
            queryBuilder.add(finalOrQuery, BooleanClause.Occur.MUST);
        }
    }


    /**
     * 应用顺序更新：逐条更新多个群成员记录
     *
     * @param teamMembers 需要更新的群成员列表
     * @return 是否成功处理
     */
    private boolean applyBatchUpdate(List<V2NIMTeamMember> teamMembers) {
        try {
            // A null or empty list returns false, and the finally block still commits.
            if (teamMembers == null || teamMembers.isEmpty()) {
                Logger2.debug(TAG, "doBatchUpdateTeamMemberIndex: empty teamMembers");
                return false;
            }

            // 先去重：以 (accountId, teamNick) 为键，后出现覆盖先出现
            Map<String, V2NIMTeamMember> uniqueMap = new LinkedHashMap<>();
            // Counts entries whose key is already present. For example, members A/"x", A/"x",
            // B/"y" give two unique keys and duplicateCount 1; the map keeps first-seen order but
            // stores the last member for each key.
            int duplicateCount = 0;
            for (V2NIMTeamMember tm : teamMembers) {
                // Members with a null or empty account ID are skipped and counted neither as
                // unique nor as duplicates.
                if (tm == null || TextUtils.isEmpty(tm.getAccountId())) {
                    continue;
                }
                String uid = TeamMemberDocConverter.buildUniqueId(tm.getAccountId(), tm.getTeamNick());
                if (uniqueMap.containsKey(uid)) {
                    duplicateCount++;
                }
                uniqueMap.put(uid, tm);
            }

            int successCount = 0;
            for (V2NIMTeamMember teamMember : uniqueMap.values()) {
                // 对每个唯一成员执行 upsert
                String accountId = teamMember.getAccountId();
                String teamNick = teamMember.getTeamNick();
                Document doc = TeamMemberDocConverter.createDocument(accountId, teamNick);
                if (doc != null) {
                    Term term = TeamMemberDocConverter.createUniqueIdTerm(accountId, teamNick);
                    // updateDocument deletes any document carrying the same unique-ID term and
                    // then adds the new one, so sending a member again does not duplicate it.
                    trackingWriter.updateDocument(term, doc);
                    successCount++;
                }
            }

            Logger2.debug(TAG, "doBatchUpdateTeamMemberIndex: input=" + teamMembers.size()
                    + " unique=" + uniqueMap.size()
                    + " duplicateRemoved=" + duplicateCount
                    + " processed=" + successCount);
            // Returns true if at least one document was written; a batch for which createDocument
            // returned null every time yields false.
            return successCount > 0;
        } catch (Exception e) {
            Logger2.error(TAG, "doBatchUpdateTeamMemberIndex error", e);
            return false;
        } finally {
            commitWriter();
        }
    }

    /**
     * 构建 AND 逻辑的查询子句
     *
     * @param queryBuilder 查询构建器
     * @param keywords 搜索关键词列表
     * @param searchParams 内部搜索参数
     */
    private void appendAndClauses(BooleanQuery.Builder queryBuilder,
                                  List<String> keywords,
                                  InternalSearchParams searchParams) {
        // 每个关键词都必须匹配（AND逻辑）
        for (String keyword : keywords) {
            // Example: with keywords ["zhang", "san"] both keywords must match, each through any
            // enabled field, and inside each keyword every token must match as well.
            if (keyword == null || keyword.trim().isEmpty()) {
                continue;
            }

            // 对当前关键词进行分词
            List<Pair<String, Boolean>> tokens = SearchTokenizer.getInstance().tokenize(keyword.trim());
            BooleanQuery.Builder tokenQueryBuilder = new BooleanQuery.Builder();

            for (Pair<String, Boolean> token : tokens) {
                String value = token.first;
                boolean isPhrase = token.second;

                // Create OR query for current token (matches account OR nick)
                BooleanQuery.Builder tokenOrQuery = new BooleanQuery.Builder();

                // Search in account field
                if (searchParams.isSearchAccountId()) {
                    if (isPhrase) {
                        tokenOrQuery.add(buildPhraseQuery("search_account", value), BooleanClause.Occur.SHOULD);
                    } else {
                        tokenOrQuery.add(new PrefixQuery(new Term("search_account", value)), BooleanClause.Occur.SHOULD);
                    }
                }

                // Search in team nickname field
                if (searchParams.isSearchTeamNick()) {
                    if (isPhrase) {
                        Query phraseQuery = buildPhraseQuery("search_team_nick", value);
                        phraseQuery.setBoost(3.0f);
                        tokenOrQuery.add(phraseQuery, BooleanClause.Occur.SHOULD);
                    } else {
                        // 前缀匹配
                        Query prefixQuery = new PrefixQuery(new Term("search_team_nick", value));
                        prefixQuery.setBoost(2.5f);
                        tokenOrQuery.add(prefixQuery, BooleanClause.Occur.SHOULD);

                        // The clauses and boosts here match the OR path token for token; only the
                        // way keywords are combined differs.
                        boolean containsChinese = PinyinUtils.containsChinese(value);
                        if (!containsChinese) {
                            Query pinYinPrefixQuery = new PrefixQuery(new Term("search_team_nick_pinyin", value));
                            pinYinPrefixQuery.setBoost(1.0f);
                            tokenOrQuery.add(pinYinPrefixQuery, BooleanClause.Occur.SHOULD);
                        } else {
                            PrefixQuery pinYinPrefixQuery = new PrefixQuery(new Term("search_team_nick_pinyin", value));
                            pinYinPrefixQuery.setBoost(2.0f);
                            tokenOrQuery.add(pinYinPrefixQuery, BooleanClause.Occur.SHOULD);

                            if (value.length() >= 2 && value.length() <= 6) {
                                Term pinYinTerm = new Term("search_team_nick_pinyin", "*" + value + "*");
                                Query pinYinWildcard = new WildcardQuery(pinYinTerm);
                                pinYinWildcard.setBoost(1.5f);
                                tokenOrQuery.add(pinYinWildcard, BooleanClause.Occur.SHOULD);
                            }
                        }
                    }
                }

                BooleanQuery tokenQuery = tokenOrQuery.build();
                if (!tokenQuery.clauses().isEmpty()) {
                    tokenQueryBuilder.add(tokenQuery, BooleanClause.Occur.MUST);
                }
            }

            BooleanQuery keywordQuery = tokenQueryBuilder.build();
            // Each non-empty keyword becomes its own MUST clause on the outer builder, so when no
            // keyword produces a clause the query stays empty and matches nothing.
            if (!keywordQuery.clauses().isEmpty()) {
                queryBuilder.add(keywordQuery, BooleanClause.Occur.MUST);
            }
        }
    }

    /**
     * 从索引中删除单个群成员
     *
     * @param teamMember 要删除的群成员
     * @return 是否删除成功
     */
    private boolean deleteTeamMemberIndex(V2NIMTeamMember teamMember) {
        // A null member returns before the try block, so no commit happens for it.
        if (teamMember == null) {
            Logger2.debug(TAG, "doDeleteTeamMemberIndex: invalid teamMember");
            return false;
        }
        try {
            String accountId = teamMember.getAccountId();
            if (TextUtils.isEmpty(accountId)) {
                Logger2.debug(TAG, "doDeleteTeamMemberIndex: invalid accountId");
                return false;
            }
            // Deletes by account ID, which removes every indexed document for that account
            // whatever its nickname, unlike updates, which key on the account-plus-nickname ID.
            Term term = new Term("account_id", accountId);
            trackingWriter.deleteDocuments(term);
            return true;
        } catch (Exception e) {
            Logger2.error(TAG, "doDeleteTeamMemberIndex error", e);
            return false;
        } finally {
            commitWriter();
        }
    }

    /**
     * 构造短语查询（用于"精确匹配"语义）
     * <p>
     * 例如：搜索 "张三" 字段: "search_team_nick", 搜索词: "张三"
     * 会要求"张" 后紧接"三"
     *
     * @param fieldName 目标字段名
     * @param phrase 短语文本
     * @return 短语查询
     */
    private PhraseQuery buildPhraseQuery(String fieldName, String phrase) {
        PhraseQuery.Builder phraseBuilder = new PhraseQuery.Builder();
        phraseBuilder.setSlop(0);
        // One term per char: "abc" gives the terms a, b, c at positions 0, 1, 2. charAt works on
        // UTF-16 units, so a character outside the BMP becomes two terms, and an empty phrase
        // gives a query with no terms.
        for (int i = 0; i < phrase.length(); i++) {
            phraseBuilder.add(new Term(fieldName, "" + phrase.charAt(i)));
        }
        return phraseBuilder.build();
    }

    /**
     * 释放 IndexSearcher 对象
     * <p>
     * 必须调用此方法释放searcher资源，避免内存泄漏
     *
     * @param searcher 要释放的IndexSearcher对象
     */
    private void releaseSearcher(IndexSearcher searcher) {
        if (searcher != null) {
            try {
                // Each searcher from acquireSearcher must come back here exactly once, or
                // SearcherManager cannot close the old readers after a refresh.
                searcherManager.release(searcher);
            } catch (Exception e) {
                Logger2.error(TAG, "releaseSearcher error", e);
            }
        }
    }

    /**
     * 异步更新单个群成员索引
     *
     * @param teamMember 要更新的群成员
     */
    public final void updateTeamMember(V2NIMTeamMember teamMember) {
        // The field is read once into a local, so a concurrent stopWriteThread cannot null it
        // between the check and the use; once the write thread is stopped, the update is dropped
        // without notice.
        WriteHandler handler = writeHandler;
        if (handler == null) {
            return;
        }
        handler.enqueueUpdate(teamMember);
    }

    /**
     * 批量异步更新群成员，在写线程顺序执行
     */
    public final void batchUpdateTeamMembers(List<V2NIMTeamMember> teamMembers) {
        WriteHandler handler = writeHandler;
        if (handler == null) {
            return;
        }
        // The list reference itself is queued, not a copy, so changes the caller makes before the
        // message runs are visible on the write thread.
        handler.enqueueBatchUpdate(teamMembers);
    }

    /**
     * 重建指定账号的群成员索引
     * <p>
     * 会先删除该账号的所有旧索引，再插入新的群成员记录
     *
     * @param accountId         要重建的账号
     * @param teamMembers       该账号的新群成员列表
     * @return                  是否重建成功
     */
    private boolean rebuildAccountIndex(String accountId, List<V2NIMTeamMember> teamMembers) {
        try {
            if (TextUtils.isEmpty(accountId)) {
                Logger2.debug(TAG, "doRebuildAccountIndex: invalid accountId");
                return false;
            }

            // 1. 删除该账号的所有旧索引数据
            Term term = new Term("account_id", accountId);
            // If teamMembers is null, the loop below throws after this delete is buffered; the
            // exception is caught, false is returned, and the commit in finally still applies the
            // delete.
            trackingWriter.deleteDocuments(term);

            // 2. 去重：过滤属于该账号的群成员，并以 (accountId, teamNick) 去重后重新插入
            Map<String, V2NIMTeamMember> uniqueMap = new LinkedHashMap<>();
            for (V2NIMTeamMember tm : teamMembers) {
                // Members in the list with another account ID are ignored, so only this account's
                // entries are rebuilt.
                if (tm != null && accountId.equals(tm.getAccountId())) {
                    String uniqueId = TeamMemberDocConverter.buildUniqueId(accountId, tm.getTeamNick());
                    uniqueMap.put(uniqueId, tm);
                }
            }

            int successCount = 0;
            for (V2NIMTeamMember teamMember : uniqueMap.values()) {
                Document doc = TeamMemberDocConverter.createDocument(
                        accountId,
                        teamMember.getTeamNick()
                );

                if (doc != null) {
                    // addDocument is enough here, rather than updateDocument, because every
                    // document of this account was deleted above and the map has already removed
                    // duplicates.
                    trackingWriter.addDocument(doc);
                    successCount++;
                }
            }

            Logger2.debug(TAG, "doRebuildAccountIndex: accountId=" + accountId
                    + " successCount=" + successCount + "/" + uniqueMap.size()
                    + " originalCount=" + teamMembers.size());
            // An empty list, or one with no member of this account, returns false even though the
            // old documents were deleted.
            return successCount > 0;

        } catch (Exception e) {
            Logger2.error(TAG, "doRebuildAccountIndex error", e);
            return false;
        } finally {
            commitWriter();
        }
    }

    /**
     * 重建全量群成员索引
     * <p>
     * 会先清空所有旧索引，再插入新的群成员记录
     *
     * @param teamMembers 新的群成员列表
     * @return 是否重建成功
     */
    private boolean rebuildIndex(List<V2NIMTeamMember> teamMembers) {
        try {
            // 1. 清空所有旧索引数据
            trackingWriter.deleteAll();

            // 2. 去重：以 (accountId, teamNick) 为键
            Map<String, V2NIMTeamMember> uniqueMap = new LinkedHashMap<>();
            // Uses the same deduplication rule as applyBatchUpdate: the key is account ID plus
            // nickname, the last occurrence wins, and null or blank account IDs are skipped.
            for (V2NIMTeamMember tm : teamMembers) {
                if (tm == null || TextUtils.isEmpty(tm.getAccountId())) {
                    continue;
                }
                String uid = TeamMemberDocConverter.buildUniqueId(tm.getAccountId(), tm.getTeamNick());
                uniqueMap.put(uid, tm);
            }

            int successCount = 0;
            for (V2NIMTeamMember teamMember : uniqueMap.values()) {
                // 3. 重新插入新的群成员数据
                Document doc = TeamMemberDocConverter.createDocument(
                        teamMember.getAccountId(),
                        teamMember.getTeamNick()
                );

                if (doc != null) {
                    trackingWriter.addDocument(doc);
                    successCount++;
                }
            }

            // deduped counts skipped entries as well as duplicates; for example, 5 input members
            // with one null and one repeat log deduped=2.
            Logger2.info(TAG, "doRebuildIndex: success=" + successCount + "/" + uniqueMap.size()
                    + " originalMembers=" + teamMembers.size()
                    + " deduped=" + (teamMembers.size() - uniqueMap.size()));
            // An empty input still clears the whole index but returns false.
            return successCount > 0;

        } catch (Exception e) {
            Logger2.error(TAG, "doRebuildIndex error", e);
            return false;
        } finally {
            commitWriter();
        }
    }

    /**
     * 应用单个群成员更新到 Lucene 索引（已切换到写线程执行）
     * <p>
     * 使用以 (accountId, teamNick) 组合作为唯一ID，更新/新增
     *
     * @param teamMember 要更新的群成员
     * @return           是否更新成功
     */
    private boolean applyTeamMemberUpdate(V2NIMTeamMember teamMember) {
        try {
            if (teamMember == null || TextUtils.isEmpty(teamMember.getAccountId())) {
                Logger2.debug(TAG, "doUpdateTeamMemberIndex: invalid teamMember");
                return false;
            }

            // 创建或更新团队成员记录
            String accountId = teamMember.getAccountId();
            String teamNick = teamMember.getTeamNick();

            Document doc = TeamMemberDocConverter.createDocument(accountId, teamNick);
            // createDocument may return null; then nothing is written, false is returned, and the
            // commit in finally still runs.
            if (doc != null) {
                // The unique-ID term makes this an upsert: a document with the same account and
                // nickname is replaced, and otherwise the new one is added.
                Term term = TeamMemberDocConverter.createUniqueIdTerm(accountId, teamNick);
                trackingWriter.updateDocument(term, doc);
                Logger2.debug(TAG, "Updated/Added record: accountId=" + accountId + " teamNick=" + teamNick);
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger2.error(TAG, "doUpdateTeamMemberIndex error", e);
            return false;
        } finally {
            commitWriter();
        }
    }

}
