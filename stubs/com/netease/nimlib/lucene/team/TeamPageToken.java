// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.lucene.team;

import com.netease.nimlib.sdk.v2.team.params.V2NIMTeamSearchParams;

/** The token of the next page of a team search: the keywords and where the last page ended. */
public class TeamPageToken {
    public static String create(V2NIMTeamSearchParams params, String cursor) {
        return params.getKeywordList() + "|" + cursor;
    }
}
