/*
 * Serializable holder for four counts, each a boxed Integer with a plain getter and setter.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class CaseNumBean implements Serializable {

    /**
     * Any count can be null when never set, and unboxing a getter result straight into an int then
     * throws NullPointerException, so callers need a null check or a default.
     */
    private Integer reportNum;
    private Integer   casediagnoseNm;
    private Integer   generalCaseNm;
    private Integer   creditorMonitorNum;//债务监控数


    public Integer getReportNum() {
        return reportNum;
    }

    public void setReportNum(Integer reportNum) {
        this.reportNum = reportNum;
    }

    public Integer getCasediagnoseNm() {
        return casediagnoseNm;
    }

    public void setCasediagnoseNm(Integer casediagnoseNm) {
        this.casediagnoseNm = casediagnoseNm;
    }

    public Integer getGeneralCaseNm() {
        return generalCaseNm;
    }

    public void setGeneralCaseNm(Integer generalCaseNm) {
        this.generalCaseNm = generalCaseNm;
    }

    public Integer getCreditorMonitorNum() {
        return creditorMonitorNum;
    }

    public void setCreditorMonitorNum(Integer creditorMonitorNum) {
        this.creditorMonitorNum = creditorMonitorNum;
    }

}
