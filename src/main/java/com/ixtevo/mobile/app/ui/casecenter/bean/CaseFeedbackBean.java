/*
 * Carries one feedback entry on a case together with its optional reply. Instances are built with
 * the default constructor and filled through setters.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class CaseFeedbackBean implements Serializable {

    private String caseId;
    /**
     * id and operId are primitive ints, so an unset value reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int id;
    private int operId;
    private String operName;
    private String feedBackContent;
    /**
     * replyDesc and replyTime are typed Object, so they accept any value, including null when
     * there is no reply. Callers must check the runtime type before casting, and serializing fails
     * if the held object is not serializable.
     */
    private Object replyDesc;
    private String applyTime;
    private Object replyTime;

    /**
     * This flag defaults to false and is exposed as the boolean property custom.
     */
    private boolean isCustom;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperId() {
        return operId;
    }

    public void setOperId(int operId) {
        this.operId = operId;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.feedBackContent = feedBackContent;
    }

    public Object getReplyDesc() {
        return replyDesc;
    }

    public void setReplyDesc(Object replyDesc) {
        this.replyDesc = replyDesc;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public Object getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Object replyTime) {
        this.replyTime = replyTime;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }
}
