/*
 * Carries a list of cost amounts as strings, a list of report types as integers and a voucher
 * count. The class neither pairs the two lists nor keeps them the same length. Unset lists are
 * null and the count is 0.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class ReportMoneyBean implements Serializable {
    private List<String> costAmtList;
    private List<Integer> reportTypeList;
    private int reportVoucherCount;

    public List<String> getCostAmtList() {
        return this.costAmtList;
    }

    public List<Integer> getReportTypeList() {
        return this.reportTypeList;
    }

    public int getReportVoucherCount() {
        return this.reportVoucherCount;
    }

    public void setCostAmtList(List<String> costAmtList) {
        this.costAmtList = costAmtList;
    }

    public void setReportTypeList(List<Integer> reportTypeList) {
        this.reportTypeList = reportTypeList;
    }

    public void setReportVoucherCount(int reportVoucherCount) {
        this.reportVoucherCount = reportVoucherCount;
    }
}
