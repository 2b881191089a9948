/*
 * Carries one order record as plain mutable properties, with a getter and setter for every field
 * and no logic between them. Being Serializable, it can be put into a Bundle or an Intent extra.
 * CaseCenterFragment receives it in two ways: a list arrives through showSimpleOrders, and any
 * single instance posted on EventBus switches that fragment's pager to page 1.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class SimpleOrdersBean implements Serializable {

    /**
     * The three int fields (id, caseStageId, saleOperId) read 0 when never set, while every String
     * field and commentTime read null, so callers must test for 0 and for null differently when
     * checking for an absent value.
     */
    private int id;
    private String caseId;
    /**
     * caseAmt is stored as text, not as a number; any arithmetic or formatting needs the caller to
     * parse it, and that parse can fail on a blank or non-numeric value.
     */
    private String caseAmt;
    private int caseStageId;
    private String caseStageName;
    /**
     * applyTime and approveDate are kept as raw strings in whatever format the source supplies;
     * nothing here parses or compares them.
     */
    private String applyTime;
    private String approveDate;
    private String status;
    /**
     * docJson is held as an unparsed String, and decoding it is left to whoever reads it.
     */
    private String docJson;
    private String debtorName;
    private String creditorName;
    private String mobileNo;
    private String statusDesc;
    private String caseContent;
    private String enforceCaseNo;
    private String lawsuitCaseNo;
    private String memo;
    private int saleOperId;
    private String saleOperName;
    private String knowSource;
    private String knowSourceDesc;
    private String name;
    private String comment;
    /**
     * commentTime is a boxed Long, unlike the int fields, so it can be null when absent; unboxing
     * it into a long without a null check throws NullPointerException.
     */
    private Long commentTime;//评论时间

    /**
     * Each getter returns the field as stored and each setter overwrites it without validation, so
     * null or empty strings pass through unchanged.
     */
    public String getApplyTime() {
        return applyTime;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public String getCaseId() {
        return caseId;
    }

    public int getCaseStageId() {
        return caseStageId;
    }

    public String getCaseStageName() {
        return caseStageName;
    }

    public String getComment() {
        return comment;
    }

    public Long getCommentTime() {
        return commentTime;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getDocJson() {
        return docJson;
    }

    public String getEnforceCaseNo() {
        return enforceCaseNo;
    }

    public int getId() {
        return id;
    }

    public String getKnowSource() {
        return knowSource;
    }

    public String getKnowSourceDesc() {
        return knowSourceDesc;
    }

    public String getLawsuitCaseNo() {
        return lawsuitCaseNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public int getSaleOperId() {
        return saleOperId;
    }

    public String getSaleOperName() {
        return saleOperName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseStageId(int caseStageId) {
        this.caseStageId = caseStageId;
    }

    public void setCaseStageName(String caseStageName) {
        this.caseStageName = caseStageName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentTime(Long commentTime) {
        this.commentTime = commentTime;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setDocJson(String docJson) {
        this.docJson = docJson;
    }

    public void setEnforceCaseNo(String enforceCaseNo) {
        this.enforceCaseNo = enforceCaseNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKnowSource(String knowSource) {
        this.knowSource = knowSource;
    }

    public void setKnowSourceDesc(String knowSourceDesc) {
        this.knowSourceDesc = knowSourceDesc;
    }

    public void setLawsuitCaseNo(String lawsuitCaseNo) {
        this.lawsuitCaseNo = lawsuitCaseNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaleOperId(int saleOperId) {
        this.saleOperId = saleOperId;
    }

    public void setSaleOperName(String saleOperName) {
        this.saleOperName = saleOperName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
