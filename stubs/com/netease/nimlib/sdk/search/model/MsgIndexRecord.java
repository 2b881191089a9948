// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.search.model.NIMIndexRecord;

/** A message search hit: the index record and the keyword it matched. */
public class MsgIndexRecord {
    private final NIMIndexRecord record;
    private final String query;

    public MsgIndexRecord(NIMIndexRecord record, String query) {
        this.record = record;
        this.query = query;
    }

    public NIMIndexRecord getRecord() {
        return record;
    }

    public String getQuery() {
        return query;
    }
}
