// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.lucene.teammember.params;

import java.util.List;

public class InternalSearchParams {
    private boolean valid;
    private List<String> keywords;
    private boolean searchAccountId;
    private boolean searchTeamNick;
    private int matchType;
    private int limit;
    private String keywordsText;

    public boolean isValid() {
        return valid;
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

    public int getMatchType() {
        return matchType;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getKeywordsText() {
        return keywordsText;
    }
}
