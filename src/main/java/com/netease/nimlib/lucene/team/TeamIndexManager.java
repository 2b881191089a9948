/*
 * Keeps one team-name search index per process and runs every write to it on a dedicated handler
 * thread. The singleton opens the index at the account's path and starts that thread. Request
 * methods post messages to it: a sync debounced by one second, the two deletes and name updates,
 * and they are silently dropped once the handler is gone. Sync copies rows from the normal and
 * super team tables in batches of up to 1000 row ids and advances a per-type version kept by the
 * index. Searches run on the caller's thread and reply through a transaction. destroyInstance
 * stops the thread, waits for it and then closes the index.
 */
package com.netease.nimlib.lucene.team;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.database.TableNames;
import com.netease.nimlib.transaction.DbTransaction;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.params.V2NIMTeamSearchParams;
import com.netease.nimlib.search.model.team.NIMTeamIndexRecord;
import com.netease.nimlib.team.TeamDBHelperV2;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.v2.team.model.TeamItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 负责管理搜索索引（含索引创建、更新、销毁和检索）的类。
 */
public final class TeamIndexManager {

    private static final String TAG = "LuceneIndexTeamManager";
    private static TeamIndexManager instance;
    /**
     * Opened once at construction, using the account id current at that moment.
     */
    private final TeamLuceneIndex index;
    /**
     * Becomes null when the thread stops; request methods copy it to a local once, so a concurrent
     * stop cannot null it between the check and the send.
     */
    private TeamIndexHandler handler;

    private TeamIndexManager() {
        index = new TeamLuceneIndex(ClientConfig.getContext(), TeamIndexConfig.getIndexPath());
        startHandler();
    }

    /**
     * Synchronized with stopHandler, so concurrent calls cannot start two threads.
     */
    private synchronized void startHandler() {
        if (handler != null) {
            return;
        }
        final HandlerThread handlerThread = new HandlerThread("LuceneIndexTeamManager");
        handlerThread.start();
        handler = new TeamIndexHandler(handlerThread.getLooper());
    }

    private synchronized void stopHandler() {
        if (handler == null) {
            return;
        }
        // Drops pending messages, including a delayed sync, before quitting the looper.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
        handler = null;
    }

    private void releaseResources() {
        // Captured before stopHandler clears the field, so the thread can still be joined
        // afterwards.
        TeamIndexHandler handler = this.handler;
        stopHandler();
        // The handler is stopped before the index is closed, so no new message starts against a
        // closed index; a message already running is waited for.
        if (handler != null && handler.getLooper().getThread() != Thread.currentThread()) {
            try {
                handler.getLooper().getThread().join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the index is closed without waiting any
                // longer.
                Thread.currentThread().interrupt();
            }
        }
        index.close();
    }

    private void syncDatabases() {
        // 普通群
        syncDatabase(TableNames.normalTeam(), 65536L);
        // 超大群
        syncDatabase(TableNames.superTeam(), 65537L);
    }

    private boolean deleteAllNormal() {
        return index.deleteAll();
    }

    private boolean deleteAllSuper() {
        return index.deleteAllSuper();
    }

    /**
     * Created lazily under the class lock; construction opens the index and starts the worker
     * thread.
     */
    public static synchronized TeamIndexManager getInstance() {
        if (instance == null) {
            instance = new TeamIndexManager();
            Logger2.d(TAG, "create LuceneIndexTeamManager instance");
        }
        return instance;
    }

    /**
     * Runs under the same class lock as getInstance, so no caller can obtain the instance while it
     * is being torn down.
     */
    public static synchronized void destroyInstance() {
        if (instance != null) {
            instance.releaseResources();
            instance = null;
            Logger2.d(TAG, "destroy LuceneIndexTeamManager instance");
        }
    }

    /**
     * 同步数据库和索引，创建新索引。
     */
    public final void requestSync() {
        TeamIndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        // Repeated calls within one second collapse into a single sync.
        handler.scheduleSync();
    }

    public final void requestDeleteAllNormal() {
        TeamIndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.sendDeleteNormal();
    }

    public final void requestDeleteAllSuper() {
        TeamIndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.sendDeleteSuper();
    }

    public final void requestModifyNames(ArrayList<TeamItem> teams) {
        TeamIndexHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        // The list itself is posted, so changes the caller makes afterwards are visible to the
        // handler thread.
        handler.sendModifyNames(teams);
    }

    private void syncDatabase(String dbName, long dataType) {
        try {
            // A value of -1 from either query ends the sync for this table without logging.
            long maxRowId = TeamDBHelperV2.queryMaxRowId(dbName);
            if (maxRowId == -1) {
                return;
            }

            long index_version = index.getVersion(dataType);
            if (index_version == -1) {
                return;
            }

            Logger2.d(TAG, String.format("try sync %s %s from %s to %s", dbName, dataType, index_version, maxRowId));

            // Worked example: with version 0 and maxRowId 2500, the batches run 0→1000, 1000→2000
            // and 2000→2500.
            long nextIndexVersion = index_version;

            while (nextIndexVersion < maxRowId) {

                long currentIndexVersion = nextIndexVersion;
                // 每次最多同步 1000 条
                nextIndexVersion += 1000L;

                if (nextIndexVersion > maxRowId) {
                    nextIndexVersion = maxRowId;
                }

                if (dataType == 65536L) {
                    List<NIMTeamIndexRecord> records;
                    records = com.netease.nimlib.search.builder.TeamRecordBuilder.buildNormalRecords(dbName, currentIndexVersion, nextIndexVersion);
                    // The batch end is passed as the new version; on false the loop stops, and the
                    // next sync starts again from whatever version the index then reports.
                    if (!index.syncIndex(dataType, nextIndexVersion, records)) {
                        return;
                    }
                    Logger2.d(TAG, "done sync unit from " + currentIndexVersion + " to " + nextIndexVersion);
                } else if (dataType == 65537L) {
                    List<NIMTeamIndexRecord> records = com.netease.nimlib.search.builder.TeamRecordBuilder.buildSuperRecords(dbName, currentIndexVersion, nextIndexVersion);
                    if (!index.syncIndex(dataType, nextIndexVersion, records)) {
                        return;
                    }
                    Logger2.d(TAG, "done sync unit from " + currentIndexVersion + " to " + nextIndexVersion);
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.e(TAG, "do sync error", e);
        }
    }

    /**
     * Items the builder maps to null are skipped, and all the others are applied in a single
     * updateRecords call.
     */
    private boolean updateIndexRecords(List<TeamItem> teams) {
        List<NIMTeamIndexRecord> records = new ArrayList<>();
        for (TeamItem team : teams) {
            NIMTeamIndexRecord record = com.netease.nimlib.search.builder.TeamRecordBuilder.toIndexRecord(team);
            if (record != null) {
                records.add(record);
            }
        }
        return index.updateRecords(records);
    }

    public void searchTeams(DbTransaction transaction, V2NIMTeamSearchParams params, String pageToken) {
        // Runs on the caller's thread, so it can overlap writes from the handler thread.
        TeamLuceneIndex.SearchResult searchResult = index.search(params, pageToken);

        // More pages are assumed whenever the result count reaches the limit, so a final page that
        // is exactly full still reports more.
        boolean hasMore = searchResult.getTeams().size() >= params.getLimit();
        // Any exception from creating the page token replaces the whole reply with an internal
        // error.
        try {
            if (hasMore) {
                TeamPageToken.create(params,
                        searchResult.getNextCursor());
            }

            // Each TeamItem is passed through unchanged as the V2NIMTeam.
            List<V2NIMTeam> teams = CollectionUtils.transform(searchResult.getTeams(),
                    new CollectionUtils.Transformer<TeamItem, V2NIMTeam>() {
                        @Override
                        public V2NIMTeam transform(TeamItem t) {
                            return toTeam(t);
                        }

                        public V2NIMTeam toTeam(TeamItem item) {
                            return item;
                        }
                    });

            transaction.setCode(200)
                    .setResult(teams)
                    .send();
        } catch (Exception e) {
            Logger2.e(TAG, "createPageToken", e);
            transaction
                    .setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode(),
                            "searchTeamsByName createPageToken: " + e)
                    .send();
        }
    }

    private class TeamIndexHandler extends Handler {

        /**
         * Message codes; only these four are posted by the send methods.
         */
        static final int SYNC = 1;
        static final int DELETE_ALL_NORMAL = 5;
        static final int DELETE_ALL_SUPER = 6;
        static final int MODIFY_NAMES = 7;

        public TeamIndexHandler(Looper looper) {
            super(looper);
        }

        /**
         * Removing before re-posting debounces the sync: ten calls in quick succession produce one
         * sync, one second after the last call.
         */
        void scheduleSync() {
            removeMessages(SYNC);
            sendMessageDelayed(obtainMessage(SYNC), 1000L);
        }

        void sendDeleteNormal() {
            obtainMessage(DELETE_ALL_NORMAL).sendToTarget();
        }

        void sendDeleteSuper() {
            obtainMessage(DELETE_ALL_SUPER).sendToTarget();
        }

        void sendModifyNames(ArrayList<TeamItem> teams) {
            obtainMessage(MODIFY_NAMES, teams).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes not listed below are ignored.
            switch (msg.what) {
                case SYNC:
                    syncDatabases();
                    break;
                case DELETE_ALL_NORMAL:
                    boolean result = deleteAllNormal();
                    Logger2.d(TAG, "delete all normal, result=" + result);
                    break;
                case DELETE_ALL_SUPER:
                    result = deleteAllSuper();
                    Logger2.d(TAG, "delete all super, result=" + result);
                    break;
                case MODIFY_NAMES:
                    // The type check guards the unchecked cast below; a wrong payload is logged
                    // instead of throwing on the handler thread.
                    if (msg.obj instanceof ArrayList) {
                        ArrayList<TeamItem> teams = (ArrayList) msg.obj;
                        result = updateIndexRecords(teams);
                        // The log joins the team names with commas, followed by the index result.
                        Logger2.d(TAG, "modify team names " + CollectionUtils.join(teams, ",", TeamItem::getName) + ", result=" + result);
                    } else {
                        Logger2.e(TAG, "modify team names message.obj type error: " + msg.obj);
                    }
                    break;
            }
        }
    }
}
