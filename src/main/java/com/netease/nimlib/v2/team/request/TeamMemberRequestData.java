/*
 * Bundles a team key, a database transaction and a list of account ids into one request. The team
 * id and team type are read through the key.
 */
package com.netease.nimlib.v2.team.request;

import com.netease.nimlib.transaction.DbTransaction;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.List;

public class TeamMemberRequestData {

    private TeamKey teamKey;

    private DbTransaction transaction;

    private List<String> accountIds;


    public TeamMemberRequestData(TeamKey teamKey, DbTransaction transaction, List<String> accountIds) {
        this.teamKey = teamKey;
        // The transaction is kept as passed in; this class neither opens nor commits it.
        this.transaction = transaction;
        this.accountIds = accountIds;
    }


    public String getTeamId() {
        // Returns null when no team key was given, so callers cannot assume a non-null id or type.
        return teamKey == null ? null : teamKey.getTeamId();
    }

    public V2NIMTeamType getTeamType() {
        return teamKey == null ? null : teamKey.getTeamType();

    }


    public TeamKey getTeamKey() {
        return teamKey;
    }


    public DbTransaction getTransaction() {
        return transaction;
    }


    public List<String> getAccountIds() {
        return accountIds;
    }


    @Override
    public String toString() {
        return "V2TeamMemberRequestData{" +
                "teamKey=" + teamKey +
                ", transaction=" + transaction +
                ", accountIds=" + accountIds +
                '}';
    }
}
