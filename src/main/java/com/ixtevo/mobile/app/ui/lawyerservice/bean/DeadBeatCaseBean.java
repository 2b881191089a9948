/*
 * Holds one row of the case list for a dishonest or enforced party, as plain strings set one by
 * one and read back for display. Every getter passes its field and the fallback "-" to
 * StringUtils.valueOrDefault, so views read that helper's result instead of the raw field.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.minevan.base.util.StringUtils;

import java.io.Serializable;

/**
 * describe：失信人 (被执行人)  案件列表 实体类
 */
public class DeadBeatCaseBean implements Serializable {

    /**
     * Kept as text, not a number; nothing here parses or formats it, so any unit or rounding comes
     * from whatever supplied the string.
     */
    private String amountInvolved;    //案件中的涉案金额，可能为空
    private String caseCreateTime;    //案件创建时间
    private String caseNo;    //案号
    private String courtName;    //案件执行的法院名称
    private String creditPunishmentCaseId;    //案件ID
    private String execInfo;    //执行情况，可能为空
    private String labelListString;    //案件标签自定义拼接展示


    public String getAmountInvolved() {
        return StringUtils.valueOrDefault(amountInvolved, "-");
    }

    public String getCaseCreateTime() {
        return StringUtils.valueOrDefault(caseCreateTime, "-");
    }

    public String getCaseNo() {
        return StringUtils.valueOrDefault(caseNo, "-");
    }

    public String getCourtName() {
        return StringUtils.valueOrDefault(courtName, "-");
    }

    public String getCreditPunishmentCaseId() {
        return StringUtils.valueOrDefault(creditPunishmentCaseId, "-");
    }

    public String getExecInfo() {
        return StringUtils.valueOrDefault(execInfo, "-");
    }

    public String getLabelListString() {
        return StringUtils.valueOrDefault(labelListString, "-");
    }

    /**
     * Setters store the argument unchanged, null included; the "-" fallback is applied only on
     * read, so the field itself keeps whatever was passed.
     */
    public void setAmountInvolved(String amountInvolved) {
        this.amountInvolved = amountInvolved;
    }

    public void setCaseCreateTime(String caseCreateTime) {
        this.caseCreateTime = caseCreateTime;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCreditPunishmentCaseId(String creditPunishmentCaseId) {
        this.creditPunishmentCaseId = creditPunishmentCaseId;
    }

    public void setExecInfo(String execInfo) {
        this.execInfo = execInfo;
    }

    public void setLabelListString(String labelListString) {
        this.labelListString = labelListString;
    }
}
