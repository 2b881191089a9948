/*
 * Holds one case as listed in the case center: identifiers, applicant, parties, amount, region,
 * stage, status, type, team, tracking notes, flag-like values and document lists. Almost every
 * value is stored as a String, amounts and dates included, so any arithmetic or ordering needs
 * parsing by the caller. Fields are declared in scattered order, some after their accessors, but
 * each private instance field has one getter and one setter that store and return the reference
 * unchanged. Documents come in two forms: caseDocList holds plain strings, caseDocLocList holds
 * CaseAttachmentBean objects.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.List;

public class CaseCenterBean implements Serializable {

    /**
     * Fixed serialization id. Java compares it on deserialization, so changing it makes previously
     * serialized instances fail to load with InvalidClassException, while adding or removing a
     * field alone does not.
     */
    private static final long serialVersionUID = 1682510240394552918L;
    private String caseId;

    private String applyDate;

    private String applyTime;
    private String creditCity;
    private String creditCounty;
    private String creditProvince;

    /**
     * Document references as plain strings, separate from caseDocLocList, which holds full
     * attachment objects; nothing here keeps the two in step.
     */
    private List<String> caseDocList;
    /**
     * 申请信息
     */
    private String applyUserId;

    private String applyUserName;

    /**
     * Amount kept as text; caseAmtDesc beside it is a separate string, not derived from it by this
     * class.
     */
    private String caseAmt;
    private String debtorName;
    private String creditorName;
    private String caseAmtDesc;

    /**
     * Stage identifier as text; bizStage further down is a separate field, and nothing here links
     * the two values.
     */
    private String caseStageId;
    private String status;
    private String statusDesc;

    private String caseTypeId;
    private String caseTypeName;

    private String teamId;
    private String trackDesc;

    public String getIsUserServiceJudge() {
        return isUserServiceJudge;
    }

    public void setIsUserServiceJudge(String isUserServiceJudge) {
        this.isUserServiceJudge = isUserServiceJudge;
    }

    /**
     * Stored as text, so checks on it must compare strings and allow for null when unset.
     */
    private String isUserServiceJudge;

    /**
     * For the bean to serialize, the list instance placed here must itself be serializable, as its
     * CaseAttachmentBean elements are.
     */
    private List<CaseAttachmentBean> caseDocLocList;
    private String caseMemo;

    public String getIsShareManage() {
        return isShareManage;
    }

    public void setIsShareManage(String isShareManage) {
        this.isShareManage = isShareManage;
    }

    /**
     * Another flag-like value stored as text, compared as a string like isUserServiceJudge.
     */
    private String isShareManage;


    public String getInfoSign() {
        return infoSign;
    }

    public void setInfoSign(String infoSign) {
        this.infoSign = infoSign;
    }

    public String getMessageSign() {
        return messageSign;
    }

    public void setMessageSign(String messageSign) {
        this.messageSign = messageSign;
    }

    public String getBizStage() {
        return bizStage;
    }

    public void setBizStage(String bizStage) {
        this.bizStage = bizStage;
    }

    private String bizStage;

    private String infoSign;


    private String messageSign;
    private String trackDate;

    private String lawyerType;

    /**
     * Leaves every field null, for callers that fill the bean through its setters.
     */
    public CaseCenterBean() {
    }

    /**
     * Stores the given list reference, not a copy, so later changes to that list show through
     * getCaseDocList; all other fields stay null.
     */
    public CaseCenterBean(String creditorName, String debtorName, List<String> caseDocList) {
        this.creditorName = creditorName;
        this.debtorName = debtorName;
        this.caseDocList = caseDocList;
    }

    /**
     * Sets only caseDocList, leaving creditorName, debtorName and every other field null.
     */
    public CaseCenterBean(List<String> caseDocList) {
        this.caseDocList = caseDocList;
    }


    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseAmtDesc() {
        return caseAmtDesc;
    }

    /**
     * Reads caseBizMode, which is declared at the end of the class; field position has no effect
     * on access.
     */
    public String getCaseBizMode() {
        return caseBizMode;
    }

    public List<String> getCaseDocList() {
        return caseDocList;
    }

    public List<CaseAttachmentBean> getCaseDocLocList() {
        return caseDocLocList;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public String getCaseTypeId() {
        return caseTypeId;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getCreditCity() {
        return creditCity;
    }

    public String getCreditCounty() {
        return creditCounty;
    }

    public String getCreditProvince() {
        return creditProvince;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTrackDate() {
        return trackDate;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseAmtDesc(String caseAmtDesc) {
        this.caseAmtDesc = caseAmtDesc;
    }

    public void setCaseBizMode(String caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public void setCaseDocList(List<String> caseDocList) {
        this.caseDocList = caseDocList;
    }

    public void setCaseDocLocList(List<CaseAttachmentBean> caseDocLocList) {
        this.caseDocLocList = caseDocLocList;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseMemo(String caseMemo) {
        this.caseMemo = caseMemo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCaseStageId(String caseStageId) {
        this.caseStageId = caseStageId;
    }

    public void setCaseTypeId(String caseTypeId) {
        this.caseTypeId = caseTypeId;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public void setCreditCity(String creditCity) {
        this.creditCity = creditCity;
    }

    public void setCreditCounty(String creditCounty) {
        this.creditCounty = creditCounty;
    }

    public void setCreditProvince(String creditProvince) {
        this.creditProvince = creditProvince;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setLawyerType(String lawyerType) {
        this.lawyerType = lawyerType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTrackDate(String trackDate) {
        this.trackDate = trackDate;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    /**
     * 案件信息
     */
    private String caseNo;

    /**
     * Business mode as text; like caseNo above it, it is set only through its setter, since no
     * constructor touches it.
     */
    private String caseBizMode;
}
