/*
 * Carries an answer id, an ilike string and a question string. The only constructor takes all
 * three, so there is no no-argument constructor, and each value can still be replaced afterwards
 * through its setter.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class LikeRequestBean implements Serializable {

    private int answerId;
    private String ilike;
    private String question;

    public LikeRequestBean(int answerId, String ilike, String question) {
        this.answerId = answerId;
        this.ilike = ilike;
        this.question = question;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public String getIlike() {
        return ilike;
    }

    public void setIlike(String ilike) {
        this.ilike = ilike;
    }

}
