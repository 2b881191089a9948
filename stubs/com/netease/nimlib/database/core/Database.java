// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.database.core;

/** A database of the SDK (its tables are kept in memory by the helpers of the stand-in). */
public class Database {
}
