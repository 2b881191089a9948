/*
 * Mutable holder for the details of one reward entry, with a getter and setter for each field and
 * no logic of its own. No constructor is declared, so only the default one exists, every field
 * starts null and values arrive through setters. Numeric fields are boxed Integer, so any may be
 * null, and unboxing a null into an int throws NullPointerException. Several values come as an
 * Integer plus a String named with Desc, such as status with statusDesc, topTag with topTagDesc,
 * zoneSign with zoneSignDesc and emergencySign with emergencySignDesc, and nothing here keeps each
 * pair consistent.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;

import java.util.List;

public class RewardBean {

    private Integer applyNum;
    private String caseId;
    private String caseNo;
    /**
     * clueTypeNames is a list while clueTypes is a single String; the two are stored separately
     * and nothing here derives one from the other.
     */
    private List<String> clueTypeNames;
    private String clueTypes;
    private String courtName;
    private String creditorName;
    private String debtorName;
    private Integer emergencySign;
    private String emergencySignDesc;
    private String endDate;
    private Integer operId;
    private String operName;
    private String pubTime;
    private String refeCaseNo;
    /**
     * rewardAmtMax and rewardAmtMin are independent fields; nothing keeps min at or below max, and
     * either may be null.
     */
    private Integer rewardAmtMax;
    private Integer rewardAmtMin;
    private Integer rewardId;
    private String rewardReason;
    private String rewardRequire;
    private String rewardTag;
    private String rewardTitle;
    private Integer status;
    private String statusDesc;
    private Integer topTag;
    private String topTagDesc;
    private Integer zoneSign;

    /**
     * isFavor and haveClues are Strings rather than booleans, so callers compare text and must
     * handle null.
     */
    private String isFavor;
    /****
     *    是否有提供信息
     */
    private  String  haveClues;
    private Integer favorNum;
    private String zoneSignDesc;
    /**
     * Holds a list of a nested type from another package; the setter stores the caller's list
     * reference without copying.
     */
    private List<CaseSourceBean.CaseLbsInfosBean> zones;

    private Integer favorId;
    /**
     * finishTime, like pubTime and endDate, is kept as raw text with no parsing.
     */
    private  String  finishTime;


    /**
     * Accessors are not grouped by field, so those for finishTime, isFavor, haveClues, favorNum,
     * emergencySign and favorId sit further down the class.
     */
    public String getFinishTime() {
        return finishTime;
    }

    public Integer getApplyNum() {
        return applyNum;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public List<String> getClueTypeNames() {
        return clueTypeNames;
    }

    public String getClueTypes() {
        return clueTypes;
    }

    public String getCourtName() {
        return courtName;
    }


    public String getIsFavor() {
        return isFavor;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getRefeCaseNo() {
        return refeCaseNo;
    }

    public Integer getRewardAmtMax() {
        return rewardAmtMax;
    }

    public Integer getRewardAmtMin() {
        return rewardAmtMin;
    }

    /**
     * Returns an Integer that is null until set, and comparing two ids with == tests identity
     * rather than value; equals compares the numbers.
     */
    public Integer getRewardId() {
        return rewardId;
    }

    public String getRewardReason() {
        return rewardReason;
    }

    public String getRewardRequire() {
        return rewardRequire;
    }

    public String getRewardTag() {
        return rewardTag;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    /**
     * Returns null when unset, so a switch or int comparison on it throws NullPointerException
     * before any case runs.
     */
    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Integer getTopTag() {
        return topTag;
    }

    public Integer getZoneSign() {
        return zoneSign;
    }

    public String getZoneSignDesc() {
        return zoneSignDesc;
    }

    public String getEmergencySignDesc() {
        return emergencySignDesc;
    }

    public String getTopTagDesc() {
        return topTagDesc;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's contents.
     */
    public List<CaseSourceBean.CaseLbsInfosBean> getZones() {
        return zones;
    }

    public void setApplyNum(Integer applyNum) {
        this.applyNum = applyNum;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setClueTypeNames(List<String> clueTypeNames) {
        this.clueTypeNames = clueTypeNames;
    }

    public void setClueTypes(String clueTypes) {
        this.clueTypes = clueTypes;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOperId(Integer operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setRefeCaseNo(String refeCaseNo) {
        this.refeCaseNo = refeCaseNo;
    }

    public void setRewardAmtMax(Integer rewardAmtMax) {
        this.rewardAmtMax = rewardAmtMax;
    }

    public void setRewardAmtMin(Integer rewardAmtMin) {
        this.rewardAmtMin = rewardAmtMin;
    }

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardReason(String rewardReason) {
        this.rewardReason = rewardReason;
    }

    public void setRewardRequire(String rewardRequire) {
        this.rewardRequire = rewardRequire;
    }

    public void setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTopTag(Integer topTag) {
        this.topTag = topTag;
    }

    public void setTopTagDesc(String topTagDesc) {
        this.topTagDesc = topTagDesc;
    }

    public void setZoneSign(Integer zoneSign) {
        this.zoneSign = zoneSign;
    }

    public void setZoneSignDesc(String zoneSignDesc) {
        this.zoneSignDesc = zoneSignDesc;
    }

    public void setZones(List<CaseSourceBean.CaseLbsInfosBean> zones) {
        this.zones = zones;
    }

    public Integer getEmergencySign() {
        return emergencySign;
    }


    public String getHaveClues() {
        return haveClues;
    }

    public Integer getFavorNum() {
        return favorNum;
    }

    public void setIsFavor(String isFavor) {
        this.isFavor = isFavor;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }


    public void setHaveClues(String haveClues) {
        this.haveClues = haveClues;
    }

    public void setFavorNum(Integer favorNum) {
        this.favorNum = favorNum;
    }

    public void setEmergencySign(Integer emergencySign) {
        this.emergencySign = emergencySign;
    }

    /**
     * favorId is separate from favorNum; both are boxed and stay null until their setters run.
     */
    public Integer getFavorId() {
        return favorId;
    }

    public void setFavorId(Integer favorId) {
        this.favorId = favorId;
    }

}
