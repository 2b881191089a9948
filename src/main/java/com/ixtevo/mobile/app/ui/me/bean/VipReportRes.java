/*
 * Holds a cost amount and a VIP amount for a contract type and for a report, plus an int type
 * code, all set and read through plain accessors. The four amounts are strings, so any arithmetic
 * or comparison requires parsing first, for example new BigDecimal(getReportVipAmt()), which
 * throws on a null or non-numeric value.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class VipReportRes implements Serializable {

    private String contractCostAmt;
    private String contractTypeName;
    private String contractVipAmt;
    private String reportCostAmt;
    private String reportName;
    private String reportVipAmt;
    /**
     * type reads 0 until setType is called, and the class defines no named constants for its
     * values.
     */
    private int type;

    public String getContractCostAmt() {
        return contractCostAmt;
    }

    public void setContractCostAmt(String contractCostAmt) {
        this.contractCostAmt = contractCostAmt;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public String getContractVipAmt() {
        return contractVipAmt;
    }

    public void setContractVipAmt(String contractVipAmt) {
        this.contractVipAmt = contractVipAmt;
    }

    public String getReportCostAmt() {
        return reportCostAmt;
    }

    public void setReportCostAmt(String reportCostAmt) {
        this.reportCostAmt = reportCostAmt;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportVipAmt() {
        return reportVipAmt;
    }

    public void setReportVipAmt(String reportVipAmt) {
        this.reportVipAmt = reportVipAmt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
