/*
 * Holds one case-progress message. All thirteen of its fields are Strings, including the coded
 * lawyerType and readStatus. The only constructor takes the message content, so every other field
 * stays null until a setter fills it. The class implements Serializable but declares no
 * serialVersionUID of its own.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 案件进度bean
 */
public class CaseProgressMeassageBean implements Serializable {
    private String applyUserId;
    private String caseId;
    private String content;
    private String creditorName;
    private String debtorName;
    private String lawyerType; //1-VIP客户经理 2-ISV 3-管理员
    private String lawyerUserId;
    private String messageId;
    private String messageTime;
    private String mobileNo;
    private String readStatus; //是否已读 0（未读）、1（已读）
    private String saleOperId;
    private String userAccount;

    /**
     * As the only constructor, it removes the implicit no-argument one, so code that calls new
     * CaseProgressMeassageBean() with no argument will not compile.
     */
    public CaseProgressMeassageBean(String content) {
        this.content = content;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getContent() {
        return content;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    /**
     * The code is a String, so it must be compared with text such as "1" rather than an int, and
     * it is null when unset.
     */
    public String getLawyerType() {
        return lawyerType;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returned as raw text; no parsing happens here.
     */
    public String getMessageTime() {
        return messageTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Compare it with "0" or "1" as text; a null result means the status was never set.
     */
    public String getReadStatus() {
        return readStatus;
    }

    public String getSaleOperId() {
        return saleOperId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setLawyerUserId(String lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setSaleOperId(String saleOperId) {
        this.saleOperId = saleOperId;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
