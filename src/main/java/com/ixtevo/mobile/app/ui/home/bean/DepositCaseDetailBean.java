/*
 * Holds the full record of one case: the same basic fields as DepositCaseBean plus diagnosis
 * results, report data, several JSON payloads kept as raw Strings, and four lists of related
 * beans. It is a plain getter and setter object with no logic. Its getters return the stored
 * references, so a list read from it and then changed also changes what this object holds. The
 * nested SolutionListBean describes one entry of the solution list and carries its own list of
 * DebtorInfoBean. The outer class does not implement Serializable, although SolutionListBean does,
 * so only the nested entries can go through Java serialization on their own.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepositCaseDetailBean {

    /**
     * The amount is a String here, unlike the int in DepositCaseBean, so values with decimals or
     * formatting survive but must be parsed before any arithmetic.
     */
    private String caseAmt;
    /**
     * The fields ending in Json, such as caseAmtJson, endTimeJson and measureJson, are stored as
     * unparsed text, and nothing in this class reads or checks their contents.
     */
    private String caseAmtJson;
    private String caseDoc;
    private String city;
    private String courtName;
    private String createTime;
    private String creditorName;
    private String debtorName;
    private String diagnoseGrade;
    /**
     * This is a boxed Long, so unlike the int fields it can be null when no diagnosis id has been
     * set, and unboxing it into a long at that point throws NullPointerException.
     */
    private Long diagnoseId;
    private int diagnoseReportStatus;
    private String diagnoseReportUrl;
    private String diagnoseResult;
    /**
     * Being a float, the score keeps only about seven significant digits.
     */
    private float diagnoseScore;
    private int diagnoseStatus;
    private String endTime;
    private String endTimeJson;
    private String haveEnforce;
    /**
     * This is a String rather than a boolean, so callers compare its text, and it reads as null
     * until set.
     */
    private String isHavaNewReport;
    private String lastReportTime;
    private String measureJson;
    private String province;
    private int status;
    private int trustId;
    private int trustType;
    private int userId;
    /**
     * Each list is null until its setter runs, so callers must check for null before iterating,
     * and an empty list and a missing list are different states.
     */
    private List<DebtorInfoBean> debtorDTOList;
    private List<String> hisTrustReportList;
    private List<ClaimsDynamicBean> radarRtaResultVOList;
    private List<SolutionListBean> solutionList;

    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCaseAmtJson() {
        return caseAmtJson;
    }

    public void setCaseAmtJson(String caseAmtJson) {
        this.caseAmtJson = caseAmtJson;
    }

    public String getCaseDoc() {
        return caseDoc;
    }

    public void setCaseDoc(String caseDoc) {
        this.caseDoc = caseDoc;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public String getDiagnoseGrade() {
        return diagnoseGrade;
    }

    public void setDiagnoseGrade(String diagnoseGrade) {
        this.diagnoseGrade = diagnoseGrade;
    }

    public Long getDiagnoseId() {
        return diagnoseId;
    }

    public void setDiagnoseId(Long diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public int getDiagnoseReportStatus() {
        return diagnoseReportStatus;
    }

    public void setDiagnoseReportStatus(int diagnoseReportStatus) {
        this.diagnoseReportStatus = diagnoseReportStatus;
    }

    public String getDiagnoseReportUrl() {
        return diagnoseReportUrl;
    }

    public void setDiagnoseReportUrl(String diagnoseReportUrl) {
        this.diagnoseReportUrl = diagnoseReportUrl;
    }

    public String getDiagnoseResult() {
        return diagnoseResult;
    }

    public void setDiagnoseResult(String diagnoseResult) {
        this.diagnoseResult = diagnoseResult;
    }

    public float getDiagnoseScore() {
        return diagnoseScore;
    }

    public void setDiagnoseScore(float diagnoseScore) {
        this.diagnoseScore = diagnoseScore;
    }

    public int getDiagnoseStatus() {
        return diagnoseStatus;
    }

    public void setDiagnoseStatus(int diagnoseStatus) {
        this.diagnoseStatus = diagnoseStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeJson() {
        return endTimeJson;
    }

    public void setEndTimeJson(String endTimeJson) {
        this.endTimeJson = endTimeJson;
    }

    public String getHaveEnforce() {
        return haveEnforce;
    }

    public void setHaveEnforce(String haveEnforce) {
        this.haveEnforce = haveEnforce;
    }

    public String getIsHavaNewReport() {
        return isHavaNewReport;
    }

    public void setIsHavaNewReport(String isHavaNewReport) {
        this.isHavaNewReport = isHavaNewReport;
    }

    public String getLastReportTime() {
        return lastReportTime;
    }

    public void setLastReportTime(String lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    public String getMeasureJson() {
        return measureJson;
    }

    public void setMeasureJson(String measureJson) {
        this.measureJson = measureJson;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTrustId() {
        return trustId;
    }

    public void setTrustId(int trustId) {
        this.trustId = trustId;
    }

    public int getTrustType() {
        return trustType;
    }

    public void setTrustType(int trustType) {
        this.trustType = trustType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object.
     */
    public List<DebtorInfoBean> getDebtorDTOList() {
        return debtorDTOList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show through
     * this bean.
     */
    public void setDebtorDTOList(List<DebtorInfoBean> debtorDTOList) {
        this.debtorDTOList = debtorDTOList;
    }

    public List<String> getHisTrustReportList() {
        return hisTrustReportList;
    }

    public void setHisTrustReportList(List<String> hisTrustReportList) {
        this.hisTrustReportList = hisTrustReportList;
    }

    public List<ClaimsDynamicBean> getRadarRtaResultVOList() {
        return radarRtaResultVOList;
    }

    public void setRadarRtaResultVOList(List<ClaimsDynamicBean> radarRtaResultVOList) {
        this.radarRtaResultVOList = radarRtaResultVOList;
    }

    public List<SolutionListBean> getSolutionList() {
        return solutionList;
    }

    public void setSolutionList(List<SolutionListBean> solutionList) {
        this.solutionList = solutionList;
    }

    /**
     * One solution entry. Because it is static it holds no reference to an outer
     * DepositCaseDetailBean, so it can be created and serialized on its own, as long as its list
     * contents are serializable too.
     */
    public static class SolutionListBean implements Serializable {

        private String desc;
        private String relatedCompany;
        /**
         * This is an int id, so an entry that never had it set reads as 0.
         */
        private int solutionId;
        private String title;
        private String type;
        /**
         * Declared as ArrayList rather than List, so setCompNameList accepts only ArrayList
         * instances and callers get ArrayList methods without casting.
         */
        private ArrayList<String> compNameList;
        /**
         * Holds its own debtor list, separate from debtorDTOList on the outer class, and nothing
         * here links or copies one to the other.
         */
        private List<DebtorInfoBean> debtorInfoBeans;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRelatedCompany() {
            return relatedCompany;
        }

        public void setRelatedCompany(String relatedCompany) {
            this.relatedCompany = relatedCompany;
        }

        public int getSolutionId() {
            return solutionId;
        }

        public void setSolutionId(int solutionId) {
            this.solutionId = solutionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ArrayList<String> getCompNameList() {
            return compNameList;
        }

        public void setCompNameList(ArrayList<String> compNameList) {
            this.compNameList = compNameList;
        }

        public List<DebtorInfoBean> getDebtorInfoBeans() {
            return debtorInfoBeans;
        }

        public void setDebtorInfoBeans(List<DebtorInfoBean> debtorInfoBeans) {
            this.debtorInfoBeans = debtorInfoBeans;
        }
    }
}
