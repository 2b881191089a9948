// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.transaction;

/** Groups the database writes of one request; the local store here writes at once, so it only names the request. */
public class DbTransaction {
    private final String name;

    public DbTransaction(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DbTransaction{" + name + '}';
    }
}
