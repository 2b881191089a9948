/*
 * Holds a case id with two text fields, advantage and viewpointAdv, set together by the
 * three-argument constructor or one at a time through the setters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class MemoContentBean {
    /**
     * Primitive long, so a bean from the no-argument constructor reports caseId 0 until setCaseId
     * is called.
     */
    private long caseId;
    private String advantage;
    private String viewpointAdv;

    public String getAdvantage() {
        return advantage;
    }

    public long getCaseId() {
        return caseId;
    }

    public String getViewpointAdv() {
        return viewpointAdv;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setCaseId(long caseId) {
        this.caseId = caseId;
    }

    public void setViewpointAdv(String viewpointAdv) {
        this.viewpointAdv = viewpointAdv;
    }

    public MemoContentBean(long caseId, String advantage, String viewpointAdv) {
        this.caseId = caseId;
        this.advantage = advantage;
        this.viewpointAdv = viewpointAdv;
    }

    public MemoContentBean() {
    }
}
