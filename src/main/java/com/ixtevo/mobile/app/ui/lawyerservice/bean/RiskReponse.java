/*
 * Carries one risk-scan result: a type code, its description, a list of info strings and a total.
 * The total is stored separately and is not derived from the list, so it can differ from
 * infoList's size. Unlike its neighbouring beans, it does not implement Serializable.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;

public class RiskReponse {
    private List<String> infoList;
    private String riskScanType;
    private String riskScanTypeDesc;
    private int total;

    public List<String> getInfoList() {
        return this.infoList;
    }

    public String getRiskScanType() {
        return this.riskScanType;
    }

    public String getRiskScanTypeDesc() {
        return this.riskScanTypeDesc;
    }

    public int getTotal() {
        return this.total;
    }

    public void setInfoList(List<String> infoList) {
        this.infoList = infoList;
    }

    public void setRiskScanType(String riskScanType) {
        this.riskScanType = riskScanType;
    }

    public void setRiskScanTypeDesc(String riskScanTypeDesc) {
        this.riskScanTypeDesc = riskScanTypeDesc;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
