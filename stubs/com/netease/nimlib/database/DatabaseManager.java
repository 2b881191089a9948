// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.database;

import com.netease.nimlib.database.core.TransactionDatabase;

/** The SDK's databases: one main database for the logged-in account. */
public class DatabaseManager {
    private static final DatabaseManager instance = new DatabaseManager();
    private final TransactionDatabase mainDatabase = new TransactionDatabase();

    public static DatabaseManager getInstance() {
        return instance;
    }

    public TransactionDatabase getMainDatabase() {
        return mainDatabase;
    }
}
