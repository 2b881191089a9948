/*
 * Holds one litigation or financing relation row: the defendant, case amounts and counts, case
 * reasons and several related id lists, plus totals for the same group. Amounts come in mixed
 * types. Single values are String or Double, totals are Number or Double, and counts are String or
 * int, so callers convert per field. Accessors are plain reads and writes. FukWinhc is a separate
 * nested holder of an id list that no field of the outer class refers to.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DebtShesuBean implements Serializable {

    //被告
    private String bgKeyno;
    private String bgName;
    //涉案金额
    private String caseAmt;
    /**
     * A String count, unlike the int sumCaseCount, so it must be parsed before arithmetic and may
     * hold non-numeric text.
     */
    private String caseCount;

    /**
     * caseReason and the three company lists are null until set, not empty, so check for null
     * before iterating.
     */
    private List<String> caseReason;
    private List<String> companyEquityList;
    private List<String> companyLandMortgageList;

    private List<String> companyMortgageList;
    /**
     * The deleted marker is a String, so compare its text with equals rather than treating it as a
     * boolean.
     */
    private String deleted;

    //融资金额
    private Double financeAmt;
    private String id;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts java.util.ArrayList, and
     * a list from Arrays.asList must be copied into one first.
     */
    private ArrayList<String> judicaseId;
    private String relationType;

    //涉案总金额
    private Number sumCaseAmt;
    //涉案总数量
    private int sumCaseCount;
    //融资总额
    private Double sumFinanceAmt;
    /**
     * Boxed Double, so it is null when unset, and unboxing it then throws NullPointerException.
     */
    private Double sureCaseAmt;
    private String ygKeyno;
    private String ygName;

    public String getBgKeyno() {
        return bgKeyno;
    }

    public String getBgName() {
        return bgName;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseCount() {
        return caseCount;
    }

    public List<String> getCaseReason() {
        return caseReason;
    }

    public List<String> getCompanyEquityList() {
        return companyEquityList;
    }

    public List<String> getCompanyLandMortgageList() {
        return companyLandMortgageList;
    }

    public List<String> getCompanyMortgageList() {
        return companyMortgageList;
    }

    public String getDeleted() {
        return deleted;
    }

    public Double getFinanceAmt() {
        return financeAmt;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getJudicaseId() {
        return judicaseId;
    }

    public String getRelationType() {
        return relationType;
    }

    /**
     * Number leaves the concrete type to whatever filled it; use doubleValue or longValue to read
     * it.
     */
    public Number getSumCaseAmt() {
        return sumCaseAmt;
    }

    /**
     * Returns 0 when the total was never set, the same as a real zero.
     */
    public int getSumCaseCount() {
        return sumCaseCount;
    }

    public Double getSumFinanceAmt() {
        return sumFinanceAmt;
    }

    public Double getSureCaseAmt() {
        return sureCaseAmt;
    }

    public String getYgKeyno() {
        return ygKeyno;
    }

    public String getYgName() {
        return ygName;
    }

    public void setBgKeyno(String bgKeyno) {
        this.bgKeyno = bgKeyno;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseCount(String caseCount) {
        this.caseCount = caseCount;
    }

    public void setCaseReason(List<String> caseReason) {
        this.caseReason = caseReason;
    }

    public void setCompanyEquityList(List<String> companyEquityList) {
        this.companyEquityList = companyEquityList;
    }

    public void setCompanyLandMortgageList(List<String> companyLandMortgageList) {
        this.companyLandMortgageList = companyLandMortgageList;
    }

    public void setCompanyMortgageList(List<String> companyMortgageList) {
        this.companyMortgageList = companyMortgageList;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setFinanceAmt(Double financeAmt) {
        this.financeAmt = financeAmt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJudicaseId(ArrayList<String> judicaseId) {
        this.judicaseId = judicaseId;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setSumCaseAmt(Number sumCaseAmt) {
        this.sumCaseAmt = sumCaseAmt;
    }

    public void setSumCaseCount(int sumCaseCount) {
        this.sumCaseCount = sumCaseCount;
    }

    public void setSumFinanceAmt(Double sumFinanceAmt) {
        this.sumFinanceAmt = sumFinanceAmt;
    }

    public void setSureCaseAmt(Double sureCaseAmt) {
        this.sureCaseAmt = sureCaseAmt;
    }

    public void setYgKeyno(String ygKeyno) {
        this.ygKeyno = ygKeyno;
    }

    public void setYgName(String ygName) {
        this.ygName = ygName;
    }

    /**
     * Wraps only a list of ids, which stays null until setIds runs.
     */
    public static class FukWinhc {
        private List<String> ids;

        public List<String> getIds() {
            return ids;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }
    }

}
