// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.team.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import java.util.List;

public class V2NIMTeamSearchParams {
    private int limit;
    private List<V2NIMTeamType> teamTypes;
    private List<String> keywordList;
    private V2NIMSearchKeywordMathType keywordMatchType;

    public int getLimit() {
        return limit;
    }

    public List<V2NIMTeamType> getTeamTypes() {
        return teamTypes;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    public V2NIMSearchKeywordMathType getKeywordMatchType() {
        return keywordMatchType;
    }
}
