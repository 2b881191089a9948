/*
 * Holds one page of history entries plus its paging counters, with a nested entry type that
 * carries case fields, the two diagnosis ids and a local isCheck flag. The counters are plain ints
 * that nothing here computes from one another or from the list size, and the list is stored as
 * given. Accessors only read and write fields.
 */
package com.ixtevo.mobile.app.ui.home.bean.zxmeasure;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ZxMeasureHistoryReps implements Serializable{

    /**
     * Each counter is 0 when unset, and no relation such as totalPage covering totalNum at
     * pageSize per page is enforced here; use what was set.
     */
    private int pageNum;
    private int pageSize;
    private int totalNum;
    private int totalPage;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Serializable, like the outer class, so a history page with entries can be serialized.
     */
    public static class DataListBean implements Serializable {

        /**
         * A boxed Long, so a missing id reads as null, and unboxing it into a long without a check
         * throws a NullPointerException.
         */
        private Long casePlanId;
        private int applyUserId;
        private String applyTime;
        private String creditorName;
        private String debtorName;
        private String courtName;
        private int caseBizMode;
        private String status;
        /**
         * A BigDecimal here, while the request bean carries the amount as a String, so reusing a
         * history entry for a request needs a conversion such as toPlainString.
         */
        private BigDecimal caseAmt;
        private String caseReason;
        /**
         * Primitive ints, so an entry with no diagnosis on one side reads as 0, not null; a 0
         * cannot be told apart from a real id of 0.
         */
        private int creditorDiagnosisId;
        private int debtorDiagnosisId;
        private String userIdentity;
        /**
         * Starts false; setCheck writes it and isCheck reads it, and no other logic in this class
         * depends on it.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter is named check while the field is isCheck, so the assignment needs no this
         * prefix.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public int getApplyUserId() {
            return applyUserId;
        }

        public BigDecimal getCaseAmt() {
            return caseAmt;
        }

        public int getCaseBizMode() {
            return caseBizMode;
        }

        public Long getCasePlanId() {
            return casePlanId;
        }

        public String getCaseReason() {
            return caseReason;
        }

        public String getCourtName() {
            return courtName;
        }

        public int getCreditorDiagnosisId() {
            return creditorDiagnosisId;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public int getDebtorDiagnosisId() {
            return debtorDiagnosisId;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public String getStatus() {
            return status;
        }

        public String getUserIdentity() {
            return userIdentity;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setApplyUserId(int applyUserId) {
            this.applyUserId = applyUserId;
        }

        public void setCaseAmt(BigDecimal caseAmt) {
            this.caseAmt = caseAmt;
        }

        public void setCaseBizMode(int caseBizMode) {
            this.caseBizMode = caseBizMode;
        }

        public void setCasePlanId(Long casePlanId) {
            this.casePlanId = casePlanId;
        }

        public void setCaseReason(String caseReason) {
            this.caseReason = caseReason;
        }

        public void setCourtName(String courtName) {
            this.courtName = courtName;
        }

        public void setCreditorDiagnosisId(int creditorDiagnosisId) {
            this.creditorDiagnosisId = creditorDiagnosisId;
        }

        public void setCreditorName(String creditorName) {
            this.creditorName = creditorName;
        }

        public void setDebtorDiagnosisId(int debtorDiagnosisId) {
            this.debtorDiagnosisId = debtorDiagnosisId;
        }

        public void setDebtorName(String debtorName) {
            this.debtorName = debtorName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserIdentity(String userIdentity) {
            this.userIdentity = userIdentity;
        }
    }
}
