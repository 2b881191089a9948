/*
 * A serializable response record for one application entry, carrying account details, clue
 * details, reward data, status and timestamps. Some fields are strongly typed as String, int or
 * List. Many others are declared Object, so their runtime type is whatever the code that populates
 * them stores. Every getter and setter reads or writes its field directly, with no validation and
 * no defensive copies.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

public class MyApplyResponse implements Serializable {
    private String accountName;
    /**
     * The account number, bank name and mobile number are plain Strings and go into any Java
     * serialization of this object unchanged.
     */
    private String accountNo;
    private String accountType;
    /**
     * Fields declared Object carry no type contract. Before use, a caller must check the runtime
     * type or fall back to toString(), and the only value this class guarantees for an unset
     * Object field is null.
     */
    private Object accountTypeDesc;
    /**
     * The int ids applyId, applyUserId and rewardId default to 0, so a missing id reads as 0.
     */
    private int applyId;
    private Object applyNum;
    /**
     * applyTime is a String, while approveTime, finishTime, payTime, pubTime and endDate are
     * Object, so each time field may need different handling.
     */
    private String applyTime;
    private int applyUserId;
    private Object approveDesc;
    private Object approveTime;
    private Object caseId;
    private String clueDesc;
    /**
     * clueTypes is a single String, while clueTypeNames is a List. Nothing here keeps the two in
     * step, so updating one leaves the other unchanged.
     */
    private String clueTypes;
    private Object courtName;
    private Object debtorName;
    private Object emergencySign;
    private Object endDate;
    private Object favorNum;
    private Object finishTime;
    private Object haveClues;
    private String mobileNo;
    private String openBankName;
    private Object operId;
    private Object operName;
    private Object payTime;
    private Object pubTime;
    private String resultAttach;
    /**
     * rewardAmt is an int, while rewardAmtMin and rewardAmtMax are Object. No relation between the
     * amount and these bounds is enforced, and comparing them requires converting the bounds
     * first.
     */
    private int rewardAmt;
    private Object rewardAmtMax;
    private Object rewardAmtMin;
    private int rewardId;
    private Object rewardReason;
    private Object rewardRequire;
    private Object rewardTag;
    private Object rewardTitle;
    /**
     * The numeric status and statusDesc are set independently, so changing one leaves the other as
     * it was.
     */
    private int status;
    private String statusDesc;
    private Object topTag;
    private String userName;
    private Object zoneSign;
    private Object zoneSignDesc;
    private Object zones;
    /**
     * The list stays null until setClueTypeNames is called, so callers that iterate it must check
     * for null first.
     */
    private List<String> clueTypeNames;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Each Object getter returns exactly what was stored, possibly null, with no conversion.
     */
    public Object getAccountTypeDesc() {
        return accountTypeDesc;
    }

    public int getApplyId() {
        return applyId;
    }

    public Object getApplyNum() {
        return applyNum;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public Object getApproveDesc() {
        return approveDesc;
    }

    public Object getApproveTime() {
        return approveTime;
    }

    public Object getCaseId() {
        return caseId;
    }

    public String getClueDesc() {
        return clueDesc;
    }

    public String getClueTypes() {
        return clueTypes;
    }

    public Object getCourtName() {
        return courtName;
    }

    public Object getDebtorName() {
        return debtorName;
    }

    public Object getEmergencySign() {
        return emergencySign;
    }

    public Object getEndDate() {
        return endDate;
    }

    public Object getFavorNum() {
        return favorNum;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public Object getHaveClues() {
        return haveClues;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public Object getOperId() {
        return operId;
    }

    public Object getOperName() {
        return operName;
    }

    public Object getPayTime() {
        return payTime;
    }

    public Object getPubTime() {
        return pubTime;
    }

    public String getResultAttach() {
        return resultAttach;
    }

    public int getRewardAmt() {
        return rewardAmt;
    }

    public Object getRewardAmtMax() {
        return rewardAmtMax;
    }

    public Object getRewardAmtMin() {
        return rewardAmtMin;
    }

    public int getRewardId() {
        return rewardId;
    }

    public Object getRewardReason() {
        return rewardReason;
    }

    public Object getRewardRequire() {
        return rewardRequire;
    }

    public Object getRewardTag() {
        return rewardTag;
    }

    public Object getRewardTitle() {
        return rewardTitle;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Object getTopTag() {
        return topTag;
    }

    public String getUserName() {
        return userName;
    }

    public Object getZoneSign() {
        return zoneSign;
    }

    public Object getZoneSignDesc() {
        return zoneSignDesc;
    }

    public Object getZones() {
        return zones;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountTypeDesc(Object accountTypeDesc) {
        this.accountTypeDesc = accountTypeDesc;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyNum(Object applyNum) {
        this.applyNum = applyNum;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApproveDesc(Object approveDesc) {
        this.approveDesc = approveDesc;
    }

    public void setApproveTime(Object approveTime) {
        this.approveTime = approveTime;
    }

    public void setCaseId(Object caseId) {
        this.caseId = caseId;
    }

    public void setClueDesc(String clueDesc) {
        this.clueDesc = clueDesc;
    }

    public void setClueTypes(String clueTypes) {
        this.clueTypes = clueTypes;
    }

    public void setCourtName(Object courtName) {
        this.courtName = courtName;
    }

    public void setDebtorName(Object debtorName) {
        this.debtorName = debtorName;
    }

    public void setEmergencySign(Object emergencySign) {
        this.emergencySign = emergencySign;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setFavorNum(Object favorNum) {
        this.favorNum = favorNum;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }

    public void setHaveClues(Object haveClues) {
        this.haveClues = haveClues;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setOperId(Object operId) {
        this.operId = operId;
    }

    public void setOperName(Object operName) {
        this.operName = operName;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public void setPubTime(Object pubTime) {
        this.pubTime = pubTime;
    }

    public void setResultAttach(String resultAttach) {
        this.resultAttach = resultAttach;
    }

    public void setRewardAmt(int rewardAmt) {
        this.rewardAmt = rewardAmt;
    }

    public void setRewardAmtMax(Object rewardAmtMax) {
        this.rewardAmtMax = rewardAmtMax;
    }

    public void setRewardAmtMin(Object rewardAmtMin) {
        this.rewardAmtMin = rewardAmtMin;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardReason(Object rewardReason) {
        this.rewardReason = rewardReason;
    }

    public void setRewardRequire(Object rewardRequire) {
        this.rewardRequire = rewardRequire;
    }

    public void setRewardTag(Object rewardTag) {
        this.rewardTag = rewardTag;
    }

    public void setRewardTitle(Object rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTopTag(Object topTag) {
        this.topTag = topTag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZoneSign(Object zoneSign) {
        this.zoneSign = zoneSign;
    }

    public void setZoneSignDesc(Object zoneSignDesc) {
        this.zoneSignDesc = zoneSignDesc;
    }

    public void setZones(Object zones) {
        this.zones = zones;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to the returned list
     * changes this object's state.
     */
    public List<String> getClueTypeNames() {
        return clueTypeNames;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show through this object.
     */
    public void setClueTypeNames(List<String> clueTypeNames) {
        this.clueTypeNames = clueTypeNames;
    }
}
