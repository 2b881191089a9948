/*
 * Keeps a Lucene full-text index of normal and super teams on disk and searches it by name
 * keywords and team type, paging through the hits. Records are written as documents keyed by their
 * id, and a commit follows every batch of writes. A per-account, per-type version number is stored
 * in SharedPreferences and advanced after each successful sync. A search runs the built query
 * against a near-real-time searcher and stores the last hit of each page as the only paging state.
 * It then reloads the matching teams from the team and super-team databases and returns them as
 * TeamItem objects, newest first.
 */
package com.netease.nimlib.lucene.team;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.params.V2NIMTeamSearchParams;
import com.netease.nimlib.search.tokenizer.SearchTokenizer;
import com.netease.nimlib.lucene.index.IndexFields;
import com.netease.nimlib.search.model.team.NIMTeamIndexRecord;
import com.netease.nimlib.superteam.SuperTeamDBHelperV2;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.team.TeamDBHelperV2;
import com.netease.nimlib.team.TeamImpl;
import com.netease.nimlib.lucene.util.PinyinUtils;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.v2.team.model.TeamItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import java.nio.file.Paths;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.search.BooleanClause.Occur;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.WildcardQuery;
import org.apache.lucene.store.FSDirectory;

import static org.apache.lucene.search.BooleanClause.Occur.FILTER;
import static org.apache.lucene.search.BooleanClause.Occur.MUST;
import static org.apache.lucene.search.BooleanClause.Occur.SHOULD;

/**
 * Owns one IndexWriter on the directory at path, plus a searcher manager fed from that writer;
 * construction opens both, and close releases them.
 */
public final class TeamLuceneIndex {

    /**
     * One page of search results: the teams found, the total number of index matches across all
     * pages, and the cursor for the following page.
     */
    public static class SearchResult {
        private final List<TeamItem> teams;

        private final String nextCursor;

        private final int totalCount;

        public SearchResult(int totalCount, List<TeamItem> teams, String nextCursor) {
            this.totalCount = totalCount;
            this.teams = teams;
            this.nextCursor = nextCursor;
        }

        public List<TeamItem> getTeams() {
            return teams;
        }

        public String getNextCursor() {
            return nextCursor;
        }
    }

    private final String indexName = "TeamLuceneIndex";
    private final String versionKey = "VERSION";
    private final int batchSize = 1000;
    private final int maxResults = 10000;
    private final boolean enabled = false;
    private final boolean debugMode = false;

    private final String path; // 索引路径

    private final Context context;
    private org.apache.lucene.store.Directory directory; // 索引文件主路径
    private IndexWriter indexWriter; // 索引文件写入类 负责索引目录的创建，写入数据

    private TrackingIndexWriter trackingWriter; // 追踪索引，支持近实时
    /**
     * The shared paging state: the data id of the last hit returned and that hit's ScoreDoc, which
     * is the position searchAfter continues from. It starts as an empty id with no ScoreDoc.
     */
    private Pair<String, ScoreDoc> lastSearchPosition = new Pair<>("", null);

    private ReferenceManager<IndexSearcher> searcherManager; //索引文件读取者类 负责读取数据

    public TeamLuceneIndex(Context context, String path) {
        this.context = context;
        this.path = path;
        open();
    }

    /**
     * If any step fails, the error is only logged and the constructor does not throw.
     */
    private void open() {
        try {
            directory = FSDirectory.open(Paths.get(this.path));
            indexWriter = new IndexWriter(directory, new IndexWriterConfig(createAnalyzer()));
            trackingWriter = new TrackingIndexWriter(indexWriter);
            // The searcher manager reads straight from indexWriter, with deletes applied, so
            // documents written but not yet committed can become visible to searches after a
            // refresh.
            searcherManager = new SearcherManager(indexWriter, true, new SearcherFactory());
            Logger2.info(indexName, "open lucene index success, path=" + this.path);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error(indexName, "open lucene index error, e=" + e, e);
        }
    }

    /**
     * 只有提交后才会真正写入索引
     */
    private void commitIndex() {
        // Called after every batch of writes and deletes; all exceptions are logged and swallowed,
        // so callers never see a commit failure.
        try {
            indexWriter.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Logger2.error(indexName, "IndexWriter commit IOException, e=" + e, e);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error(indexName, "IndexWriter commit error, e=" + e, e);
        }
    }

    /**
     * Orders hits by create time, newest first, then by id descending as a tie-breaker;
     * searchAfter needs this full ordering so that a page boundary can be found again.
     */
    private Sort createSort() {
        return new Sort(new SortField(IndexFields.CREATE_TIME, SortField.Type.LONG, true),
                new SortField(IndexFields.ID, SortField.Type.STRING, true));
    }

    /**
     * Splits text only on whitespace, with no lowercasing, which is why search terms are
     * lowercased by hand in buildQuery.
     */
    private Analyzer createAnalyzer() {
        return new org.apache.lucene.analysis.core.WhitespaceAnalyzer();
    }

    /**
     * Decides whether buildQuery adds the pinyin clause; if the config lookup throws, the answer
     * is true.
     */
    private static boolean canDeleteAll() {
        try {
            return TeamSearchConfig.enableKWSearchWithDB();
        } catch (Throwable th) {
            return true;
        }
    }

    /**
     * Commits pending changes before closing; any failure part-way is logged and the remaining
     * steps are skipped.
     */
    public void close() {
        try {
            indexWriter.commit();
            indexWriter.close();
            directory.close();
            searcherManager.close();
            Logger2.info(indexName, "close lucene index success");
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.error(indexName, "close lucene index error, e=" + e, e);
        }
    }

    @Nullable
    public IndexSearcher getSearcher() {
        IndexSearcher indexSearcher = null;
        try {
            // Refreshes first so that writes since the last search are visible. A non-null result
            // must be handed back through searcherManager.release, as search does in its finally
            // block.
            searcherManager.maybeRefresh();
            indexSearcher = searcherManager.acquire();
        } catch (Throwable e) {
            Logger2.error(indexName, "getSearcher error, e=" + e, e);
        }

        if (indexSearcher == null) {
            Logger2.warn(indexName, "getSearcher return null");
        }

        return indexSearcher;
    }


    /**
     * 删除普通群的全部索引条目，并重置其版本号
     */
    public final boolean deleteAll() {
        boolean ok = true;
        try {
            // Removes every document whose TYPE field holds the value that buildQuery uses for
            // V2NIM_TEAM_TYPE_NORMAL.
            trackingWriter.deleteDocuments(new Term(IndexFields.TYPE, String.valueOf(65536L)));
            // Resets the stored version for that type to 0, so getVersion reports the default
            // again.
            setVersion(65536L, 0L);
        } catch (Throwable e) {
            ok = false;
            Logger2.error(indexName, "delete all error, e=" + e, e);
        } finally {
            // The commit runs even when the delete failed, so earlier queued changes are still
            // written.
            commitIndex();
        }

        if (ok) {
            Logger2.debug(indexName, "delete all success");
        }

        return ok;
    }

    /**
     * Same as deleteAll, but for the type value that buildQuery uses for V2NIM_TEAM_TYPE_SUPER.
     */
    public boolean deleteAllSuper() {
        boolean ok = true;
        try {
            trackingWriter.deleteDocuments(new Term(IndexFields.TYPE, String.valueOf(65537L)));
            setVersion(65537L, 0L);
        } catch (Throwable e) {
            ok = false;
            Logger2.error(indexName, "delete all super error, e=" + e, e);
        } finally {
            commitIndex();
        }
        if (ok) {
            Logger2.debug(indexName, "delete all super success");
        }
        return ok;
    }

    private void putPreference(long type, String key, long version) {
        SharedPreferences.Editor ed = getPreferences(type).edit();
        ed.putLong(key, version);
        ed.apply();
    }

    /**
     * Each account and type gets its own preferences file; for example, account "abc" and type
     * 65536 give "LUCENE_TEAM_ABC_65536".
     */
    private SharedPreferences getPreferences(long type) {
        // With no account logged in, the string "null" is used, so the file name becomes
        // "LUCENE_TEAM_NULL_<type>".
        String accountId = AccountHelper.getAccount() != null ? AccountHelper.getAccount() : "null";
        return context.getSharedPreferences("LUCENE_TEAM_" + accountId.toUpperCase() + "_" + type, 0);
    }

    /**
     * Returns 0 when no version has been stored for this type under the current account.
     */
    public final long getVersion(long type) {
        return getLong4(type, versionKey, 0);
    }

    public final void setVersion(long type, long version) {
        putPreference(type, versionKey, version);
    }


    private long getLong4(long type, String key, long defValue) {
        return getPreferences(type).getLong(key, defValue);
    }

    /**
     * 同步索引
     */
    public boolean syncIndex(long type, long version, List<NIMTeamIndexRecord> data) {
        boolean ok = true;
        // Null or empty data returns true and leaves the stored version unchanged.
        if (data != null && !data.isEmpty()) {
            ok = updateRecords(data);
            if (ok) {
                // The version moves forward only after every record was applied, so a failed batch
                // keeps the old version.
                setVersion(type, version);
            } else {
                Logger2.warn(indexName, String.format("sync to seqId %s %s failed", version, type));
            }
        }
        return ok;
    }

    /**
     * Applies each record as an upsert or a delete and commits once at the end. Null or empty
     * input returns true without touching the index.
     */
    public final boolean updateRecords(Collection<NIMTeamIndexRecord> records) {
        if (records == null || records.isEmpty()) {
            return true;
        }

        boolean ok = true;
        try {
            // If a record throws, the loop stops there. The records before it have already been
            // queued, and the commit in finally still writes them.
            for (NIMTeamIndexRecord record : records) {
                if (isIndexable(record)) {
                    // updateDocument replaces any document with the same ID term, so indexing a
                    // record twice leaves a single document.
                    Term term = new Term(IndexFields.ID, record.getDataId());
                    Document doc = TeamDocConverter.toDocument(record);
                    trackingWriter.updateDocument(term, doc);
                } else { // 非法的删除
                    // A record with an empty name is removed from the index by its id, while a
                    // null record is skipped.
                    if (record != null) {
                        trackingWriter.deleteDocuments(new Term(IndexFields.ID, record.getDataId()));
                    }
                }
            }
        } catch (Throwable e) {
            ok = false;
            Logger2.error(indexName, "update index error, e=" + e, e);
        } finally {
            commitIndex();
        }

        return ok;
    }

    /**
     * A record is indexable only when it is non-null and its name is non-empty.
     */
    private boolean isIndexable(NIMTeamIndexRecord rd) {
        if (rd == null) {
            return false;
        }

        return !TextUtils.isEmpty(rd.name);
    }

    /**
     * Synchronized because every call reads and replaces the shared lastSearchPosition.
     */
    public synchronized SearchResult search(V2NIMTeamSearchParams params, String cursor1) {
        int limit;
        List<TeamItem> items = new ArrayList<>();
        // If no searcher can be obtained, the method returns an empty item list with totalCount 0
        // and the previously stored cursor.
        IndexSearcher searcher = getSearcher();
        int totalCount = 0;
        try {
            Logger2.info(indexName, "searchTeamsByName params=" + params);

            BooleanQuery query = buildQuery(params);
            Sort sort = createSort();
            if (searcher != null) {
                // A limit of zero or less falls back to a page size of 20.
                limit = params.getLimit() > 0 ? params.getLimit() : 20;
                // Counts all matches of the query, not just the current page, so totalCount is
                // independent of paging.
                totalCount = searcher.count(buildQuery(params));
                TopDocs docs;
                // Paging is driven by the single stored lastSearchPosition, not by decoding the
                // cursor. A cursor equal to the stored id continues after the last hit of the
                // previous call; an empty cursor, or any other value, restarts from the first
                // page.
                if (TextUtils.isEmpty(cursor1) || !TextUtils.equals(lastSearchPosition.first, cursor1)) {
                    docs = searcher.search(query, limit, sort, false, false);
                } else {
                    docs = searcher.searchAfter(lastSearchPosition.second, query, limit, sort, false, false);
                }

                List<NIMTeamIndexRecord> recordList = new ArrayList<>(docs.totalHits);

                if (docs.scoreDocs != null && docs.scoreDocs.length > 0) {
                    for (int i = 0; i < docs.scoreDocs.length; i++) {
                        ScoreDoc hit = docs.scoreDocs[i];
                        Document doc = searcher.doc(hit.doc);
                        NIMTeamIndexRecord r = TeamDocConverter.fromDocument(doc, hit);
                        recordList.add(r);
                        // Only the last hit of the page is stored. A page with no hits leaves
                        // lastSearchPosition as it was, so the returned cursor is the previous
                        // one.
                        if (i == docs.scoreDocs.length - 1) {
                            lastSearchPosition = new Pair<>(r.getDataId(), docs.scoreDocs[docs.scoreDocs.length - 1]);
                        }
                    }
                }

                // Hits are split by type into normal and super team ids; hits of any other type
                // are dropped.
                List<String> teamRecords = new ArrayList<>();
                List<String> superRecords = new ArrayList<>();
                for (int i = 0; i < recordList.size(); i++) {
                    NIMTeamIndexRecord record = recordList.get(i);
                    if (record.type == 65536L) {
                        teamRecords.add(recordList.get(i).id);
                    } else if (record.type == 65537L) {
                        superRecords.add(recordList.get(i).id);
                    }
                }
                // Full team objects come from the local databases, not from the index, so an
                // indexed id without a database row yields no item.
                ArrayList<Team> dbTeams = TeamDBHelperV2.queryTeamListById(teamRecords);
                ArrayList<SuperTeam> dbSuperTeams = SuperTeamDBHelperV2.querySuperTeamListById(superRecords);
                items.addAll(CollectionUtils.transform(dbTeams, true, new CollectionUtils.Transformer<Team, TeamItem>() {
                    @Override
                    public TeamItem transform(Team team) {
                        if (team instanceof TeamImpl) {
                            return TeamItem.fromTeam((TeamImpl) team);
                        }
                        Logger2.error(indexName, String.format("searchTeamsByName Team instanceof error: %s", team));
                        return null;
                    }
                }));

                items.addAll(CollectionUtils.transform(dbSuperTeams, true, new CollectionUtils.Transformer<SuperTeam, TeamItem>() {
                    @Override
                    public TeamItem transform(SuperTeam team) {
                        if (team instanceof SuperTeamImpl) {
                            return TeamItem.fromSuperTeam((SuperTeamImpl) team);
                        }
                        Logger2.error(indexName, String.format("searchTeamsByName SuperTeam instanceof error: %s", team));
                        return null;
                    }
                }));
                // The database results come back as normal teams followed by super teams. This
                // re-sort merges them by create time, newest first, to match the index order.
                Collections.sort(items, new Comparator<TeamItem>() {
                    @Override
                    public int compare(TeamItem t1, TeamItem t2) {
                        return Long.compare(t2.getCreateTime(), t1.getCreateTime());
                    }
                });
            }
        } catch (ParseException e) {
            Logger2.error(indexName, "searchTeamsByName ParseException", e);
        } catch (IOException e) {
            Logger2.error(indexName, "searchTeamsByName IOException", e);
        } catch (Throwable e) {
            Logger2.error(indexName, "searchTeamsByName Exception", e);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (Throwable e) {
                Logger2.error(indexName, "searchManager release error, e=" + e, e);
            }
        }
        // The cursor handed out is the data id of the last hit, which the next call compares
        // against lastSearchPosition.first.
        SearchResult searchResult = new SearchResult(totalCount, items, lastSearchPosition.first);
        return searchResult;
    }

    /**
     * Builds a filter on team type plus a required keyword clause; with neither present, the
     * resulting BooleanQuery has no clauses.
     */
    private BooleanQuery buildQuery(V2NIMTeamSearchParams params) throws ParseException {

        BooleanQuery.Builder builder = new BooleanQuery.Builder();
        List<V2NIMTeamType> teamTypes = params.getTeamTypes();
        // The type clauses are SHOULD inside a FILTER, so any listed type matches without
        // affecting scoring; types other than normal and super add nothing.
        if (teamTypes != null && !teamTypes.isEmpty()) {
            // 类型
            BooleanQuery.Builder builder1 = new BooleanQuery.Builder();
            for (V2NIMTeamType teamType : teamTypes) {
                if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL) {
                    builder1.add(new TermQuery(new Term(IndexFields.TYPE, String.valueOf(65536L))), SHOULD);
                } else if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                    builder1.add(new TermQuery(new Term(IndexFields.TYPE, String.valueOf(65537L))), SHOULD);
                }
            }
            builder.add(builder1.build(), FILTER);
        }

        List<String> keywords = params.getKeywordList();
        if (keywords != null && !keywords.isEmpty()) {
            BooleanQuery.Builder builder1 = new BooleanQuery.Builder();
            // A single keyword is always required. With several keywords, each one is required
            // under V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD, and otherwise any one of them is enough.
            // For example, ["ab","cd"] with ADD needs both.
            Occur occur = keywords.size() == 1 ? MUST :
                    params.getKeywordMatchType() == V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD ? MUST : SHOULD;
            for (String keyword : keywords) {
                BooleanQuery.Builder builder2 = new BooleanQuery.Builder();
                // The tokenizer yields pairs of token text and a flag that selects phrase matching
                // for that token.
                List<Pair<String, Boolean>> kws = SearchTokenizer.getInstance().tokenize(keyword);
                for (Pair<String, Boolean> pair : kws) {
                    String ki = pair.first;
                    boolean isPhrase = pair.second;
                    if (TextUtils.isEmpty(ki)) {
                        continue;
                    }
                    // A phrase token must match as consecutive characters in the name and is
                    // weighted at 2.
                    if (isPhrase) { //词组
                        PhraseQuery q = buildPhraseQuery(ki);
                        q.setBoost(2f);
                        builder2.add(q, MUST);
                    } else {
                        String keywordLowerCase = ki.toLowerCase();
                        // A prefix match on the lowercased token; for example, "Ab" matches a name
                        // term starting with "ab".
                        PrefixQuery pquery = new PrefixQuery(new Term(IndexFields.NAME, keywordLowerCase));
                        pquery.setBoost(2f);
                        builder2.add(pquery, SHOULD);

                        // A pinyin-looking token also matches anywhere inside the content_pinyin
                        // field. For example, "zs" becomes the pattern "*zs*", with a lower weight
                        // of 1.
                        if (canDeleteAll() && PinyinUtils.isPinyin(keywordLowerCase)) {
                            WildcardQuery pinyinQuery = new WildcardQuery(new Term("content_pinyin", "*" + keywordLowerCase + "*"));
                            pinyinQuery.setBoost(1f);
                            builder2.add(pinyinQuery, SHOULD);
                        }
                        // At least one of this keyword's SHOULD clauses has to match, so the
                        // pinyin clause is an alternative to the prefix clause rather than a
                        // score-only extra.
                        builder2.setMinimumNumberShouldMatch(1);
                    }
                }
                // Each keyword becomes its own sub-query, combined with the occur chosen above.
                builder1.add(builder2.build(), occur);
            }
            // Whatever the match type, the keyword group as a whole is required.
            builder.add(builder1.build(), MUST);
        }
        BooleanQuery query = builder.build();
        return query;
    }

    /**
     * Splits the keyword into single-character terms in order; for example, "abc" becomes the
     * terms "a", "b", "c".
     */
    private PhraseQuery buildPhraseQuery(String keyword) {
        PhraseQuery.Builder builder = new PhraseQuery.Builder();
        // A slop of 0 requires the characters to be adjacent and in the same order.
        builder.setSlop(0);
        for (int i = 0; i < keyword.length(); i++) {
            builder.add(new Term(IndexFields.NAME, "" + keyword.charAt(i)));
        }
        return builder.build();
    }
}
