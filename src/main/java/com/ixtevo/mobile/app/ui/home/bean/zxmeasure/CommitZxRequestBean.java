/*
 * Mutable, Java-serializable holder of the case details to be sent, with the amount as a string,
 * the business mode as an int and the two parties as lists of names; each setter stores the given
 * value as is, with no checks.
 */
package com.ixtevo.mobile.app.ui.home.bean.zxmeasure;

import java.io.Serializable;
import java.util.List;

public class CommitZxRequestBean implements Serializable{

    /**
     * caseAmt:案件总标的金额
     * caseBizMode:案件业务模式
     * caseReason:案件原因（纠纷原因）
     * courtName:法院名称
     * creditorNameList:债权人单位名称（甲方）
     * debtorNameList:债务人单位名称（乙方）
     */

    private String caseAmt;
    /**
     * A primitive, so an unset mode reads as 0 rather than null.
     */
    private int caseBizMode;
    private String caseReason;
    private String courtName;
    private List<String> creditorNameList;
    private List<String> debtorNameList;

    public String getCaseAmt() {
        return caseAmt;
    }

    public int getCaseBizMode() {
        return caseBizMode;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public String getCourtName() {
        return courtName;
    }

    public List<String> getCreditorNameList() {
        return creditorNameList;
    }

    public List<String> getDebtorNameList() {
        return debtorNameList;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseBizMode(int caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here too.
     */
    public void setCreditorNameList(List<String> creditorNameList) {
        this.creditorNameList = creditorNameList;
    }

    public void setDebtorNameList(List<String> debtorNameList) {
        this.debtorNameList = debtorNameList;
    }
}
