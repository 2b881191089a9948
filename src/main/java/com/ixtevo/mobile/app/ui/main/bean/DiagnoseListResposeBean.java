/*
 * Holds one diagnosis result as listed or shown: parties, grade and score, report link and status,
 * the debtors as DebtorInfoBean entries, and recommended solutions. Solutions come both as a flat
 * list and grouped under titles in SolutionCompliteMap entries, each group with its own list and
 * an int state. The class is Serializable, so every nested type it holds, DebtorInfoBean and the
 * solution beans included, must also be Serializable for the whole object to serialize.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;

import java.io.Serializable;
import java.util.List;

public class DiagnoseListResposeBean implements Serializable {
    private boolean blocker;
    private String caseContent;
    private String createTime;
    private String creditorName;
    private String debtorName;
    private String grade;
    private String gradeConclusion;
    private String result;
    private String caseId;
    /**
     * Entries compare by DebtorInfoBean's five identity fields, so contains or remove on this list
     * match a debtor regardless of its rating or score.
     */
    private List<DebtorInfoBean> debtorDTOList;
    /**
     * Primitive float, so an absent score reads as 0.0, whereas caseAmt is a boxed Double that
     * stays null.
     */
    private float score;
    private String reportUrl;
    /**
     * reportStatus and riskMode are ints that read 0 until set, so 0 also stands for not set.
     */
    private int reportStatus;
    private int riskMode;
    private List<SolutionCompliteMap> solutionCompleteMap;
    /**
     * Flat solution list kept alongside the grouped solutionCompleteMap; nothing here keeps the
     * two in step.
     */
    private List<DepositCaseDetailBean.SolutionListBean> solutionList ;
    /**
     * Boxed, so getDiagnosisId can return null, and unboxing that into a long throws.
     */
    private Long diagnosisId ;//诊断id
    private int userId ;
    private int diagnosisType;
    public void setDiagnosisType(int diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    public int getDiagnosisType() {
        return diagnosisType;
    }

    /**
     * Nullable amount; code that formats it must check for null before unboxing.
     */
    private Double caseAmt;
    private int status;

    public String getResultItem() {
        return resultItem;
    }

    public void setResultItem(String resultItem) {
        this.resultItem = resultItem;
    }

    private String resultItem;
    //监听状态
    private String isMonitor;

    public String getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(String isMonitor) {
        this.isMonitor = isMonitor;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isBlocker() {
        return blocker;
    }

    public void setBlocker(boolean blocker) {
        this.blocker = blocker;
    }

    public Long getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(Long diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public List<DepositCaseDetailBean.SolutionListBean> getSolutionList() {
        return solutionList;
    }

    public void setSolutionList(List<DepositCaseDetailBean.SolutionListBean> solutionList) {
        this.solutionList = solutionList;
    }

    public List<SolutionCompliteMap> getSolutionCompleteMap() {
        return solutionCompleteMap;
    }

    /**
     * Stores the list reference passed in, so later changes to that list show through this bean.
     */
    public void setSolutionCompleteMap(List<SolutionCompliteMap> compliteSolutions) {
        this.solutionCompleteMap = compliteSolutions;
    }

    /**
     * Groups solutions under one title with an int itemState; the accessors are spelled getTittle
     * and setTittle but read and write the field title.
     */
    public static class SolutionCompliteMap implements Serializable {
        private String title;
        private List<DepositCaseDetailBean.SolutionListBean> solutions;
        private int itemState;

        public int getItemState() {
            return itemState;
        }

        public void setItemState(int itemState) {
            this.itemState = itemState;
        }

        public List<DepositCaseDetailBean.SolutionListBean> getSolutions() {
            return solutions;
        }

        public void setSolutions(List<DepositCaseDetailBean.SolutionListBean> solutions) {
            this.solutions = solutions;
        }

        public String getTittle() {
            return title;
        }

        public void setTittle(String tittle) {
            this.title = tittle;
        }

    }

    public int getRiskMode() {
        return riskMode;
    }

    public void setRiskMode(int pageRiskMode) {
        this.riskMode = pageRiskMode;
    }

    public Double getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(Double caseAmt) {
        this.caseAmt = caseAmt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeConclusion(String gradeConclusion) {
        this.gradeConclusion = gradeConclusion;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeConclusion() {
        return gradeConclusion;
    }

    public String getResult() {
        return result;
    }

    public List<DebtorInfoBean> getDebtorDTOList() {
        return debtorDTOList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so edits to it afterwards are visible
     * here.
     */
    public void setDebtorDTOList(List<DebtorInfoBean> debtorList) {
        this.debtorDTOList = debtorList;
    }

    public float getScore() {
        return score;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

}
