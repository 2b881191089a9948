/*
 * Serializable holder for one question-and-answer entry with its category, status, creation time
 * and two counters, read and written only through plain accessors.
 */
package com.ixtevo.mobile.app.ui.me.bean.customer;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts at null or 0.
 */
public class CusAnswerListReps implements Serializable{

    private String answer;
    private int categoryId;
    private int id;
    private String identity;
    private int operId;
    private String question;
    /**
     * solveCount and unSolveCount are stored independently; nothing here derives one from the
     * other or keeps them non-negative.
     */
    private int solveCount;
    private String status;
    /**
     * A String, so the creation time is kept as text with no format enforced.
     */
    private String timeCreated;
    private int unSolveCount;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getOperId() {
        return operId;
    }

    public void setOperId(int operId) {
        this.operId = operId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getSolveCount() {
        return solveCount;
    }

    public void setSolveCount(int solveCount) {
        this.solveCount = solveCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public int getUnSolveCount() {
        return unSolveCount;
    }

    public void setUnSolveCount(int unSolveCount) {
        this.unSolveCount = unSolveCount;
    }
}
