// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.team.params;

public class V2NIMSearchTeamMemberParams {
    private boolean valid;
    private Object teamRefers;
    private Object keywordList;
    private int keywordMatchType;
    private boolean searchAccountId;
    private boolean searchTeamNick;

    public boolean isValid() {
        return valid;
    }

    public Object getTeamRefers() {
        return teamRefers;
    }

    public Object getKeywordList() {
        return keywordList;
    }

    public int getKeywordMatchType() {
        return keywordMatchType;
    }

    public boolean isSearchAccountId() {
        return searchAccountId;
    }

    public boolean isSearchTeamNick() {
        return searchTeamNick;
    }
}
