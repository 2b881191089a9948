/*
 * Holds one case record as a serializable set of text values plus a local checked flag. Every data
 * field is a String with a plain getter and setter, so dates, amounts, ids and yes/no flags are
 * stored exactly as supplied, with no parsing, trimming or validation. Each field is null until
 * its setter runs. No setter touches any other field, so related values such as a code and its
 * description can disagree. The checked flag is separate from the case data and is kept alongside
 * it.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * The class implements Serializable but declares no serialVersionUID, so the runtime derives one
 * from the class structure. Adding, removing or renaming a field changes that value, and a stream
 * written before the change will not deserialize after it. Only the implicit no-argument
 * constructor exists, so a new instance has every String field null and checked false.
 */
public class CaseDetailBean implements Serializable {

    /**
     * custId, caseId and caseNo are independent strings. Nothing here checks that they refer to
     * the same record or that any of them is present.
     */
    private String custId;
    private String caseId;
    private String caseNo;
    /**
     * Date and time values (openDate, closeDate, approveDate, limitationDate, applyTime,
     * applyDate, signDate, trackDate) are raw text. Sorting or comparing them depends on the
     * format the caller supplied. A fixed-width, most-significant-first form such as yyyy-MM-dd
     * sorts in time order as plain strings, while a form like d/M/yyyy does not.
     */
    private String openDate;
    private String closeDate;
    /**
     * Amounts are text as well, so no rounding or arithmetic happens here. caseAmt is stored on
     * its own and is never computed from capitalAmt and interestAmt. Summing them needs parsing
     * first, and new BigDecimal rejects a value with a grouping separator such as "1,000.50" with
     * a NumberFormatException.
     */
    private String capitalAmt;
    private String interestAmt;
    private String caseAmt;
    private String caseBelong;
    private String caseTypeName;
    private String caseBizMode;
    private String debtorName;
    /**
     * CaseStageBean pairs a caseStageId with a display name. This class stores only the id, so it
     * cannot turn it into a label by itself.
     */
    private String caseStageId;
    private String approveDate;
    private String teamId;
    private String channelCode;
    /**
     * status and statusDesc are set independently. Calling one setter leaves the other field
     * holding its old value.
     */
    private String status;
    private String limitationDate;
    private String courtName;
    private String diagnosisSign;
    private String closeMemo;
    private String lawyerType;
    private String applyUserId;
    private String applyUserName;
    private String applyUserType;
    private String applyTime;
    private String caseKindTag;
    /**
     * idNo, idType and mobileNo are stored as plain text with no masking. They are written out
     * with the rest of the object when it is serialized.
     */
    private String idNo;
    private String mobileNo;
    /**
     * The flag fields isConflict, isPrecheck, isShareManage, isFirstCase, isOuterLawyer,
     * isRaiderMonitor and isRealte are Strings, not booleans. Their accessors are therefore getIsX
     * and setIsX rather than isX. This class defines no value that counts as true, so a test must
     * compare against an exact string and also allow for null.
     */
    private String isConflict;
    private String batchCaseSign;
    private String statusDesc;
    private String applyDate;
    /**
     * caseTypeId and caseTypeName, like caseAmt and caseAmtDesc, are separate fields with no link
     * kept between them.
     */
    private String caseTypeId;
    private String riskMemo;
    private String closeType;
    private String isPrecheck;
    private String precheckDesc;
    private String creditorName;
    private String caseLevel;
    private String appid;
    private String idType;
    /**
     * referCaseNo and parentCaseId are plain strings. Nothing here resolves them to another
     * CaseDetailBean or stops a case from naming its own id.
     */
    private String referCaseNo;
    private String parentCaseId;
    private String bizStage;
    private String isShareManage;
    private String isFirstCase;
    private String isOuterLawyer;
    private String signDate;
    private String isRaiderMonitor;
    private String caseMemo;
    private String isRealte;
    private String caseAmtDesc;
    private String trackDate;
    private String trackDesc;


    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getCapitalAmt() {
        return capitalAmt;
    }

    public void setCapitalAmt(String capitalAmt) {
        this.capitalAmt = capitalAmt;
    }

    public String getInterestAmt() {
        return interestAmt;
    }

    public void setInterestAmt(String interestAmt) {
        this.interestAmt = interestAmt;
    }

    /**
     * Returns the stored text unchanged, including null when the amount was never set, so a caller
     * formatting it must handle null.
     */
    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCaseBelong() {
        return caseBelong;
    }

    public void setCaseBelong(String caseBelong) {
        this.caseBelong = caseBelong;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getCaseBizMode() {
        return caseBizMode;
    }

    public void setCaseBizMode(String caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public void setCaseStageId(String caseStageId) {
        this.caseStageId = caseStageId;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLimitationDate() {
        return limitationDate;
    }

    public void setLimitationDate(String limitationDate) {
        this.limitationDate = limitationDate;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getDiagnosisSign() {
        return diagnosisSign;
    }

    public void setDiagnosisSign(String diagnosisSign) {
        this.diagnosisSign = diagnosisSign;
    }

    public String getCloseMemo() {
        return closeMemo;
    }

    public void setCloseMemo(String closeMemo) {
        this.closeMemo = closeMemo;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public void setLawyerType(String lawyerType) {
        this.lawyerType = lawyerType;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserType() {
        return applyUserType;
    }

    public void setApplyUserType(String applyUserType) {
        this.applyUserType = applyUserType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCaseKindTag() {
        return caseKindTag;
    }

    public void setCaseKindTag(String caseKindTag) {
        this.caseKindTag = caseKindTag;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getIsConflict() {
        return isConflict;
    }

    public void setIsConflict(String isConflict) {
        this.isConflict = isConflict;
    }

    public String getBatchCaseSign() {
        return batchCaseSign;
    }

    public void setBatchCaseSign(String batchCaseSign) {
        this.batchCaseSign = batchCaseSign;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getCaseTypeId() {
        return caseTypeId;
    }

    public void setCaseTypeId(String caseTypeId) {
        this.caseTypeId = caseTypeId;
    }

    public String getRiskMemo() {
        return riskMemo;
    }

    public void setRiskMemo(String riskMemo) {
        this.riskMemo = riskMemo;
    }

    public String getCloseType() {
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public String getIsPrecheck() {
        return isPrecheck;
    }

    public void setIsPrecheck(String isPrecheck) {
        this.isPrecheck = isPrecheck;
    }

    public String getPrecheckDesc() {
        return precheckDesc;
    }

    public void setPrecheckDesc(String precheckDesc) {
        this.precheckDesc = precheckDesc;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public String getCaseLevel() {
        return caseLevel;
    }

    public void setCaseLevel(String caseLevel) {
        this.caseLevel = caseLevel;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getReferCaseNo() {
        return referCaseNo;
    }

    public void setReferCaseNo(String referCaseNo) {
        this.referCaseNo = referCaseNo;
    }

    public String getParentCaseId() {
        return parentCaseId;
    }

    public void setParentCaseId(String parentCaseId) {
        this.parentCaseId = parentCaseId;
    }

    public String getBizStage() {
        return bizStage;
    }

    public void setBizStage(String bizStage) {
        this.bizStage = bizStage;
    }

    public String getIsShareManage() {
        return isShareManage;
    }

    public void setIsShareManage(String isShareManage) {
        this.isShareManage = isShareManage;
    }

    public String getIsFirstCase() {
        return isFirstCase;
    }

    public void setIsFirstCase(String isFirstCase) {
        this.isFirstCase = isFirstCase;
    }

    public String getIsOuterLawyer() {
        return isOuterLawyer;
    }

    public void setIsOuterLawyer(String isOuterLawyer) {
        this.isOuterLawyer = isOuterLawyer;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getIsRaiderMonitor() {
        return isRaiderMonitor;
    }

    public void setIsRaiderMonitor(String isRaiderMonitor) {
        this.isRaiderMonitor = isRaiderMonitor;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public void setCaseMemo(String caseMemo) {
        this.caseMemo = caseMemo;
    }

    public String getIsRealte() {
        return isRealte;
    }

    public void setIsRealte(String isRealte) {
        this.isRealte = isRealte;
    }

    public String getCaseAmtDesc() {
        return caseAmtDesc;
    }

    public void setCaseAmtDesc(String caseAmtDesc) {
        this.caseAmtDesc = caseAmtDesc;
    }

    public String getTrackDate() {
        return trackDate;
    }

    public void setTrackDate(String trackDate) {
        this.trackDate = trackDate;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    /**
     * This primitive is the only non-String state and defaults to false. Because it is not
     * transient, it is serialized along with the case data.
     */
    private boolean isChecked;

    /**
     * Following the JavaBean convention for booleans, the flag is exposed as the property checked
     * through isChecked and setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes only the selection flag; no case field depends on it.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
