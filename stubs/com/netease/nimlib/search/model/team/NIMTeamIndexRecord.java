// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.search.model.team;

import com.netease.nimlib.search.model.NIMIndexRecord;

/** An index record of a team: its id, name, type and time. */
public class NIMTeamIndexRecord extends NIMIndexRecord {
    public String name;

    /** The document key of a record: its type and id. */
    public static String generateDataId(long type, String id) {
        return type + "_" + id;
    }

    public String getDataId() {
        return generateDataId(type, id);
    }
}
