/*
 * Carries one credit report record: identifiers, the company, a delivery email, send and status
 * flags, the generation time, report URLs and order and contract links. Only the constructor's
 * nine fields are set at creation; the other nine stay null until their setters run. Getters and
 * setters read and write the fields directly, with no checks or conversion.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CreditReportBean implements Serializable {
    /**
     * id
     */
    private String id ;
    /**
     * 用户id
     */
    private String userId ;
    /**
     * 公司名称
     */
    private String compName ;
    /**
     * 评分id
     */
    private String eciScoreId ;
    /**
     * 邮箱
     */
    private String email ;
    /**
     * 备注
     */
    private String memo ;
    /**
     * 报告发送指令
     */
    private String sendSign ;
    /**
     * 报告状态
     */
    private String status ;
    /**
     * 报告生成时间
     */
    private String reportGenTime ;
    /**
     * 信用评估报告url
     */
    private String reportUrl ;
    /**
     * 信用尽调报告word版本
     */
    private String wordReportUrl ;
    /**
     * reportType and contractFirstLevel are free text; no accepted values are enforced here.
     */
    private String reportType ;
    private String contractFirstLevel ;
    /**
     * 订单编号
     */
    private String orderId ;
    /**
     * 合同id
     */
    private String contractId ;
    private String contractSecondLevel ;
    /**
     * Boxed Integer, so it is null until setRecordType runs; unboxing it into an int before then
     * throws NullPointerException.
     */
    private Integer recordType ;
    /**
     * 报告名称
     * */
    private String reportName ;

    /**
     * Being the only constructor, it leaves the class without a no-arg constructor. Parameters
     * follow alphabetical rather than field order and all are String, so swapped arguments compile
     * silently, e.g. passing id first would store it in compName. userId, wordReportUrl,
     * reportType, contractFirstLevel, orderId, contractId, contractSecondLevel, recordType and
     * reportName are left null.
     */
    public CreditReportBean(String compName, String eciScoreId, String email, String id, String memo, String reportGenTime, String reportUrl, String sendSign, String status) {
        this.compName = compName;
        this.eciScoreId = eciScoreId;
        this.email = email;
        this.id = id;
        this.memo = memo;
        this.reportGenTime = reportGenTime;
        this.reportUrl = reportUrl;
        this.sendSign = sendSign;
        this.status = status;
    }

    public String getCompName() {
        return compName;
    }

    public String getContractFirstLevel() {
        return contractFirstLevel;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractSecondLevel() {
        return contractSecondLevel;
    }

    public String getEciScoreId() {
        return eciScoreId;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * May return null for the reason given on the field; check before unboxing.
     */
    public Integer getRecordType() {
        return recordType;
    }

    /**
     * Returns the time text as stored; no date parsing or format check happens in this class.
     */
    public String getReportGenTime() {
        return reportGenTime;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getSendSign() {
        return sendSign;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getWordReportUrl() {
        return wordReportUrl;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setContractFirstLevel(String contractFirstLevel) {
        this.contractFirstLevel = contractFirstLevel;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractSecondLevel(String contractSecondLevel) {
        this.contractSecondLevel = contractSecondLevel;
    }

    public void setEciScoreId(String eciScoreId) {
        this.eciScoreId = eciScoreId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Accepts null, which resets the field to its unset state.
     */
    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public void setReportGenTime(String reportGenTime) {
        this.reportGenTime = reportGenTime;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSendSign(String sendSign) {
        this.sendSign = sendSign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Like every setter here, overwrites the field with no validation of the URL text.
     */
    public void setWordReportUrl(String wordReportUrl) {
        this.wordReportUrl = wordReportUrl;
    }
}
