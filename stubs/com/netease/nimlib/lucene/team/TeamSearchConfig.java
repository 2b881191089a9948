// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.lucene.team;

/** Settings of the team search: keyword search through the database is off (the index is used). */
public class TeamSearchConfig {
    public static boolean enableKWSearchWithDB() {
        return false;
    }
}
