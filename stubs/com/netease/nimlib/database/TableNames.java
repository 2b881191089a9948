// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.database;

/** Names of the SDK's team tables. */
public class TableNames {
    public static String normalTeam() {
        return "team";
    }

    public static String superTeam() {
        return "super_team";
    }
}
