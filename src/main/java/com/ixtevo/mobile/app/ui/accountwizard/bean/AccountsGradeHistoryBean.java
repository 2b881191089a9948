/*
 * Holds one page of diagnosis-grade history: a list of records plus paging counters, and an extra
 * section that has no fields. Each DataListBean record ties a diagnosis date, grade and score to
 * an account bill id. The class only stores values; nothing here checks that the counters agree
 * with the list.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

public class AccountsGradeHistoryBean implements Serializable {
    private DataExtraBean dataExtra;
    /**
     * Stays null until set, so callers must handle both null and an empty list.
     */
    private List<DataListBean> dataList;
    /**
     * The paging counters are stored as given; for example, a totalNum of 45 with pageSize 20
     * means totalPage 3, but nothing here computes that.
     */
    private int pageNum;
    private int pageSize;
    private int totalNum;
    private int totalPage;

    public DataExtraBean getDataExtra() {
        return dataExtra;
    }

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

    public void setDataExtra(DataExtraBean dataExtra) {
        this.dataExtra = dataExtra;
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
     * Has no fields, so it holds nothing.
     */
    public static class DataExtraBean implements Serializable {
    }

    public static class DataListBean implements Serializable {
        private int accountBillId;
        private String diagnosisDate;
        private String diagnosisGrade;
        /**
         * Score and date are Strings, so compare them only after parsing; as text, 9 sorts after
         * 10.
         */
        private String diagnosisScore;
        private int id;

        public int getAccountBillId() {
            return accountBillId;
        }

        public String getDiagnosisDate() {
            return diagnosisDate;
        }

        public String getDiagnosisGrade() {
            return diagnosisGrade;
        }

        public String getDiagnosisScore() {
            return diagnosisScore;
        }

        public int getId() {
            return id;
        }

        public void setAccountBillId(int accountBillId) {
            this.accountBillId = accountBillId;
        }

        public void setDiagnosisDate(String diagnosisDate) {
            this.diagnosisDate = diagnosisDate;
        }

        public void setDiagnosisGrade(String diagnosisGrade) {
            this.diagnosisGrade = diagnosisGrade;
        }

        public void setDiagnosisScore(String diagnosisScore) {
            this.diagnosisScore = diagnosisScore;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
