/*
 * Carries one case-diagnosis application as plain mutable fields: identifiers, several case
 * numbers, parties, stage, amount, progress and operator ids. It has no logic beyond accessors,
 * except that the track-description pair reads and writes caseProgress rather than a field of its
 * own. Values arrive either through the no-argument constructor followed by setters or all at once
 * through the long positional constructor.
 */
package com.ixtevo.mobile.app.ui.main.bean;

public class DiagnoseCaseApplyRequestbean {
    /**
     * Primitive int, so an unset id reads as 0, whereas riskOperId and saleOperId are boxed and
     * stay null until set.
     */
    private int id ;
    private String appid;
    private String approveComment;
    /**
     * Four case numbers are kept apart here (enforceCaseNo, caseNo, referCaseNo, lawsuitCaseNo),
     * each with its own accessor pair; none is derived from another.
     */
    private String enforceCaseNo;
    private String channelCode;//渠道号
    private String docJson;
    private String userName;
    private String custId;
    /**
     * Status is free text in this class, while DiagnoseListResposeBean keeps its status as an int.
     */
    private String status;
    /**
     * Boxed so the stage can be absent; unboxing a null from getCaseStage into an int throws
     * NullPointerException.
     */
    private Integer caseStage;//案件阶段
    private String caseStageId;//阶段id
    private String caseNo;//案号
    private String referCaseNo;//转介案号
    private String lawsuitCaseNo;//诉讼案号
    private String caseStageDesc;
    private String caseId;
    private String diagnoseResult;
    private String caseMemo;//备注
    private String caseContent;
    private String caseBizMode;//业务模式
    private Integer riskOperId;
    private Integer saleOperId;
    /**
     * The amount stays a String, so no number parsing or rounding happens in this class.
     */
    private String caseAmt;
    private String creditor;//债权人
    private String debitor;//债务人
    private String mobileNo;
    /**
     * Shared by getCaseProgress/setCaseProgress and getTrackDesc/setTrackDesc, so writing through
     * either name overwrites the other.
     */
    private String caseProgress;
    /**
     * Kept as text; no date format is enforced here.
     */
    private String trackDate;

    /**
     * Leaves every reference field null and id at 0; callers fill it through setters.
     */
    public DiagnoseCaseApplyRequestbean() {
    }

    /**
     * Parameters are positional and their order differs from the field order; most are String, so
     * swapping two arguments still compiles and silently stores values in the wrong fields. Each
     * argument is assigned as passed, with no checks.
     */
    public DiagnoseCaseApplyRequestbean(String appid, String caseAmt, String caseBizMode, String caseMemo, String caseContent,
                                        Integer caseStage, String caseStageId, String caseStageDesc, String creditor,
                                        String debitor, String mobileNo, String referCaseNo, String caseNo, String lawsuitCaseNo, String enforceCaseNo,
                                        String channelCode, String docJson,
                                        String userName, String custId, String status, String caseProgress, String trackDate, int id,
                                        String caseId, String diagnoseResult, String approveComment,
                                        Integer riskOperId, Integer saleOperId) {
        this.appid = appid;
        this.caseAmt = caseAmt;
        this.caseBizMode = caseBizMode;
        this.caseMemo = caseMemo;
        this.caseContent = caseContent;
        this.caseStage = caseStage;
        this.caseStageId = caseStageId;
        this.caseStageDesc = caseStageDesc;
        this.creditor = creditor;
        this.debitor = debitor;
        this.mobileNo = mobileNo;
        this.referCaseNo = referCaseNo;
        this.caseNo = caseNo;
        this.lawsuitCaseNo = lawsuitCaseNo;
        this.enforceCaseNo = enforceCaseNo;
        this.channelCode = channelCode;
        this.docJson = docJson;
        this.userName = userName;
        this.custId = custId;
        this.status = status;
        this.caseProgress = caseProgress;
        this.trackDate = trackDate;
        // id is the only primitive parameter, so a caller passing a null Integer here throws on
        // unboxing before the object exists.
        this.id = id;
        this.caseId = caseId;
        this.diagnoseResult = diagnoseResult;
        this.approveComment = approveComment;
        this.riskOperId = riskOperId;
        this.saleOperId = saleOperId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getDiagnoseResult() {
        return diagnoseResult;
    }

    public void setDiagnoseResult(String diagnoseResult) {
        this.diagnoseResult = diagnoseResult;
    }

    public String getApproveComment() {
        return approveComment;
    }

    public void setApproveComment(String approveComment) {
        this.approveComment = approveComment;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public void setCaseMemo(String caseMemo) {
        this.caseMemo = caseMemo;
    }

    /**
     * Can return null when no risk operator was set; the same holds for getSaleOperId.
     */
    public Integer getRiskOperId() {
        return riskOperId;
    }

    public void setRiskOperId(Integer riskOperId) {
        this.riskOperId = riskOperId;
    }

    public Integer getSaleOperId() {
        return saleOperId;
    }

    public void setSaleOperId(Integer saleOperId) {
        this.saleOperId = saleOperId;
    }

    public String getCaseBizMode() {
        return caseBizMode;
    }

    public String getCreditor() {
        return creditor;
    }

    public String getCustId() {
        return custId;
    }

    public String getDebitor() {
        return debitor;
    }

    /**
     * Returns the stored JSON text as is; nothing in this class parses or validates it.
     */
    public String getDocJson() {
        return docJson;
    }

    public String getAppid() {
        return appid;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public Integer getCaseStage() {
        return caseStage;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getLawsuitCaseNo() {
        return lawsuitCaseNo;
    }

    public String getEnforceCaseNo() {
        return enforceCaseNo;
    }

    public String getCaseStageDesc() {
        return caseStageDesc;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReferCaseNo() {
        return referCaseNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCaseProgress() {
        return caseProgress;
    }

    public String getTrackDate() {
        return trackDate;
    }

    /**
     * Returns caseProgress; there is no separate track-description field.
     */
    public String getTrackDesc() {
        return caseProgress;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseBizMode(String caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }

    public void setCaseStage(Integer caseStage) {
        this.caseStage = caseStage;
    }

    public void setCaseStageId(String caseStageId) {
        this.caseStageId = caseStageId;
    }

    public void setCreditor(String creditor) {
        this.creditor = creditor;
    }

    public void setDebitor(String debitor) {
        this.debitor = debitor;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setCaseStageDesc(String caseStageDesc) {
        this.caseStageDesc = caseStageDesc;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setTrackDate(String trackDate) {
        this.trackDate = trackDate;
    }

    /**
     * Writes caseProgress, so a later setCaseProgress call replaces this value and vice versa.
     */
    public void setTrackDesc(String trackDesc) {
        this.caseProgress = trackDesc;
    }

    public void setLawsuitCaseNo(String lawsuitCaseNo) {
        this.lawsuitCaseNo = lawsuitCaseNo;
    }

    public void setReferCaseNo(String referCaseNo) {
        this.referCaseNo = referCaseNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEnforceCaseNo(String enforceCaseNo) {
        this.enforceCaseNo = enforceCaseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCaseProgress(String caseProgress) {
        this.caseProgress = caseProgress;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDocJson(String docJson) {
        this.docJson = docJson;
    }
}
