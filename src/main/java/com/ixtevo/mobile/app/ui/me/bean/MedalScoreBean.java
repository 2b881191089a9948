/*
 * A serializable holder for one score record, with a month string, a user id, a score kept as text
 * and an integer ranking. Plain getters and setters read and write each field with no checks.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class MedalScoreBean implements Serializable {
    private String lawyerServiceMonth;
    private int lawyerUserId;
    /**
     * The score is a String, not a number, so any caller that compares or adds scores must parse
     * it and handle null or non-numeric text itself.
     */
    private String score;
    private int scoreRannking;


    public String getLawyerServiceMonth() {
        return lawyerServiceMonth;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public String getScore() {
        return score;
    }

    public int getScoreRannking() {
        return scoreRannking;
    }

    public void setLawyerServiceMonth(String lawyerServiceMonth) {
        this.lawyerServiceMonth = lawyerServiceMonth;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreRannking(int scoreRannking) {
        this.scoreRannking = scoreRannking;
    }
}
