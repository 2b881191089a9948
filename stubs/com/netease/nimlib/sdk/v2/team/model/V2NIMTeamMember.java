// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.team.model;

/** A member of a team: team, account and the nick used in the team. */
public class V2NIMTeamMember {
    private final String teamId;
    private final String accountId;
    private final String teamNick;

    public V2NIMTeamMember(String teamId, String accountId, String teamNick) {
        this.teamId = teamId;
        this.accountId = accountId;
        this.teamNick = teamNick;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public String getTeamId() {
        return teamId;
    }
}
