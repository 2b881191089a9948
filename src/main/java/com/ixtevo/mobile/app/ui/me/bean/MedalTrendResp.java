/*
 * Ranking row with getters only, filled by parsing; LawyerServiceDataResp extends it and so
 * carries the same fields for a single lawyer's card.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/**
 * One lawyer's row in the monthly medal score ranking.
 */
public class MedalTrendResp {

    /**
     * Rank position as an int, reading 0 when the response omits it.
     */
    private int scoreRannking;
    /**
     * The score is text, so any number formatting is left as sent.
     */
    private String score;
    private String avatar;
    private String userName;
    private String lawyerUserId;
    private String province;
    private String currLawFirm;

    public int getScoreRannking() {
        return scoreRannking;
    }

    public String getScore() {
        return score;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public String getProvince() {
        return province;
    }

    public String getCurrLawFirm() {
        return currLawFirm;
    }
}
