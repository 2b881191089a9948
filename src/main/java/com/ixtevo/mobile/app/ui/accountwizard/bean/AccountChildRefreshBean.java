/*
 * Holds three values, accountBillStatus, overdueDayType and diagnosisGrade, any of which can be
 * left null.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;

public class AccountChildRefreshBean implements Serializable {
    /**
     * A boxed Integer rather than an int, so null can mean not set and stays distinct from 0.
     */
    private Integer accountBillStatus;
    private String diagnosisGrade;
    private Integer overdueDayType;

    public AccountChildRefreshBean() {
    }

    public Integer getAccountBillStatus() {
        return accountBillStatus;
    }

    public String getDiagnosisGrade() {
        return diagnosisGrade;
    }

    public Integer getOverdueDayType() {
        return overdueDayType;
    }

    public void setAccountBillStatus(Integer accountBillStatus) {
        this.accountBillStatus = accountBillStatus;
    }

    public void setDiagnosisGrade(String diagnosisGrade) {
        this.diagnosisGrade = diagnosisGrade;
    }

    public void setOverdueDayType(Integer overdueDayType) {
        this.overdueDayType = overdueDayType;
    }

    /**
     * The arguments come in the order status, overdue-day type, grade, which differs from the
     * field order; swapping the two Integers still compiles.
     */
    public AccountChildRefreshBean(Integer accountBillStatus, Integer overdueDayType, String diagnosisGrade) {
        this.accountBillStatus = accountBillStatus;
        this.overdueDayType = overdueDayType;
        this.diagnosisGrade = diagnosisGrade;
    }
}
