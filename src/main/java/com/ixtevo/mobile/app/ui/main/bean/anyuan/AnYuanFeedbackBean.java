/*
 * Carries one feedback record made of a case chance id, a grade and a list of reason strings. It
 * can be filled either by the no-argument constructor followed by setters, or all at once by the
 * three-argument constructor.
 */
package com.ixtevo.mobile.app.ui.main.bean.anyuan;

import java.io.Serializable;
import java.util.List;

public class AnYuanFeedbackBean implements Serializable {

    private String caseChanceId;
    private String grade;
    /**
     * The list is kept by reference. The setter and constructor store the caller's list, and the
     * getter returns that same object, so a change made on either side shows through.
     */
    private List<String> reasonList;

    public AnYuanFeedbackBean() {
    }

    public String getCaseChanceId() {
        return caseChanceId;
    }

    public String getGrade() {
        return grade;
    }

    public List<String> getReasonList() {
        return reasonList;
    }

    public void setCaseChanceId(String caseChanceId) {
        this.caseChanceId = caseChanceId;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }

    public AnYuanFeedbackBean(String caseChanceId, String grade, List<String> reasonList) {
        this.caseChanceId = caseChanceId;
        this.grade = grade;
        this.reasonList = reasonList;
    }
}
