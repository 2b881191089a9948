/*
 * Holds one index hit: the account id and team nickname read from the document, plus the hit's
 * score and Lucene hit object. Equality and hashing use only the id and nickname, so two hits for
 * the same pair are equal whatever their scores.
 */
package com.netease.nimlib.lucene.teammember.model;

import android.text.TextUtils;

public class TeamMemberSearchRecord {
    private String accountId;
    private String teamNick;
    private float searchScore;
    /**
     * Typed as Object; TeamMemberDocConverter sets it to the hit's ScoreDoc.
     */
    private Object doc;


    public TeamMemberSearchRecord() {
    }


    public String getAccountId() {
        return accountId;
    }


    public String getTeamNick() {
        return teamNick;
    }


    public boolean hasAccountId() {
        return !TextUtils.isEmpty(this.accountId);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so an instance of a subclass never equals an instance of this class.
        if (o == null || TeamMemberSearchRecord.class != o.getClass()) return false;
        TeamMemberSearchRecord that = (TeamMemberSearchRecord) o;

        if (!TextUtils.equals(this.accountId, that.accountId)) return false;
        return TextUtils.equals(this.teamNick, that.teamNick);
    }


    @Override
    public int hashCode() {
        // Mirrors equals: null fields hash as 0, and score and doc are left out so that equal
        // records hash alike.
        int h = (this.accountId != null ? this.accountId.hashCode() : 0);
        h = 31 * h + (this.teamNick != null ? this.teamNick.hashCode() : 0);
        return h;
    }


    @Override
    public String toString() {
        return "TeamMemberSearchRecord{" +
                "accountId='" + accountId + '\'' +
                ", teamNick='" + teamNick + '\'' +
                ", searchScore=" + searchScore +
                '}';
    }

    public TeamMemberSearchRecord(String accountId, String teamNick) {
        this.accountId = accountId;
        this.teamNick = teamNick;
    }

    public void setDoc(Object doc) {
        this.doc = doc;
    }

    public void setSearchScore(float score) {
        this.searchScore = score;
    }
}
