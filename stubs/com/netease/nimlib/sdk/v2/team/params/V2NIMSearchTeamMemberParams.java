// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.team.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamRefer;

import java.util.List;

public class V2NIMSearchTeamMemberParams {
    private boolean valid;
    private List<V2NIMTeamRefer> teamRefers;
    private List<String> keywordList;
    private V2NIMSearchKeywordMathType keywordMatchType;
    private boolean searchAccountId;
    private boolean searchTeamNick;

    public boolean isValid() {
        return valid;
    }

    public List<V2NIMTeamRefer> getTeamRefers() {
        return teamRefers;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    public V2NIMSearchKeywordMathType getKeywordMatchType() {
        return keywordMatchType;
    }

    public boolean isSearchAccountId() {
        return searchAccountId;
    }

    public boolean isSearchTeamNick() {
        return searchTeamNick;
    }
}
