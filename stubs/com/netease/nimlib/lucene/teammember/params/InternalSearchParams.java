// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.lucene.teammember.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;

import java.util.List;

public class InternalSearchParams {
    private List<String> keywords;
    private boolean searchAccountId;
    private boolean searchTeamNick;
    private V2NIMSearchKeywordMathType matchType;
    private int limit;

    /** Valid with at least one keyword and at least one field to search. */
    public boolean isValid() {
        return keywords != null && !keywords.isEmpty() && (searchAccountId || searchTeamNick);
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public boolean isSearchAccountId() {
        return searchAccountId;
    }

    public boolean isSearchTeamNick() {
        return searchTeamNick;
    }

    public V2NIMSearchKeywordMathType getMatchType() {
        return matchType;
    }

    public void setKeywordMatchType(V2NIMSearchKeywordMathType matchType) {
        this.matchType = matchType;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setSearchAccountId(boolean searchAccountId) {
        this.searchAccountId = searchAccountId;
    }

    public void setSearchTeamNick(boolean searchTeamNick) {
        this.searchTeamNick = searchTeamNick;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /** The keywords joined by spaces, for logs. */
    public String getKeywordsText() {
        return keywords == null ? "" : String.join(" ", keywords);
    }
}
