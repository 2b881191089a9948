// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.database.core;

/**
 * A database with transactions in the Android style: begin, mark successful, end. The stand-in's
 * tables write at once, so a transaction only tracks whether one is open and whether it succeeded.
 */
public class TransactionDatabase extends Database {
    private int depth;
    private boolean successful;

    public synchronized boolean inTransaction() {
        return depth > 0;
    }

    public synchronized void beginTransaction() {
        depth++;
        successful = false;
    }

    public synchronized void setTransactionSuccessful() {
        successful = true;
    }

    /** Ends the innermost transaction; true when it was marked successful. */
    public synchronized boolean endTransaction() {
        if (depth > 0) {
            depth--;
        }
        return successful;
    }
}
