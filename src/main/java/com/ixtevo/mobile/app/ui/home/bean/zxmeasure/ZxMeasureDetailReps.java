/*
 * Holds one case plan's result: case fields, a suggestion, and two nested result blocks of the
 * same type, one for each side named by creditorName and debtorName. The amount is a BigDecimal
 * and casePlanId an int; the nested blocks stay null until set. Every accessor just reads or
 * writes a field, with no checks.
 */
package com.ixtevo.mobile.app.ui.home.bean.zxmeasure;

import java.io.Serializable;
import java.math.BigDecimal;

public class ZxMeasureDetailReps implements Serializable{

    /**
     * An int, whereas the history entries in this package hold the case plan id as a Long, so
     * moving an id between them needs a conversion.
     */
    private int casePlanId;
    private String creditorName;
    private String debtorName;
    private String title;
    private String status;
    /**
     * BigDecimal keeps decimal amounts exact, unlike a double, and is null when never set.
     */
    private BigDecimal caseAmt;
    private String courtName;
    private String reportUrl;
    private String caseReason;
    private String suggest;
    /**
     * The two blocks are separate objects and either may be null, so read grade or score through a
     * null check.
     */
    private ResultDiaVOBean creditorDiaVO;
    private ResultDiaVOBean debtorDiaVO;

    public BigDecimal getCaseAmt() {
        return caseAmt;
    }

    public int getCasePlanId() {
        return casePlanId;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public String getCourtName() {
        return courtName;
    }

    public ResultDiaVOBean getCreditorDiaVO() {
        return creditorDiaVO;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public ResultDiaVOBean getDebtorDiaVO() {
        return debtorDiaVO;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getTitle() {
        return title;
    }

    public void setCaseAmt(BigDecimal caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCasePlanId(int casePlanId) {
        this.casePlanId = casePlanId;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCreditorDiaVO(ResultDiaVOBean creditorDiaVO) {
        this.creditorDiaVO = creditorDiaVO;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorDiaVO(ResultDiaVOBean debtorDiaVO) {
        this.debtorDiaVO = debtorDiaVO;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Serializable, like the outer class, so a detail that holds these results can be Java
     * serialized.
     */
    public static class ResultDiaVOBean implements Serializable {

        private String companyName;
        private String createTime;
        /**
         * A boxed Long, so an absent id is null rather than 0.
         */
        private Long diagnosisId;
        private String grade;
        private String result;
        /**
         * Declared as Number, so its concrete type is whatever was set; read it with doubleValue
         * or intValue, and expect null if it was never set.
         */
        private Number score;

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Long getDiagnosisId() {
            return diagnosisId;
        }

        public String getGrade() {
            return grade;
        }

        public String getResult() {
            return result;
        }

        public Number getScore() {
            return score;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiagnosisId(Long diagnosisId) {
            this.diagnosisId = diagnosisId;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setScore(Number score) {
            this.score = score;
        }
    }
}
