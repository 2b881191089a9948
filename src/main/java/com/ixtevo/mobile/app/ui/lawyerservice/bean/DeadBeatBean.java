/*
 * Holds one record as text fields, a primitive count and three lists, one of which holds
 * DetailListBean entries. Each getter returns its field as stored, and each setter stores its
 * argument without checks or copying, so lists are shared with whoever passed them in. Unset
 * fields read null, except count, which reads 0.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every list and its elements must be serializable too; the
 * DetailListBean entries are, and the String lists are as long as they hold Strings.
 */
public class DeadBeatBean implements Serializable {

    private String birthYear;
    private String cardNum;
    private String cid;
    /**
     * A stored value, not derived from detailList: for example, after setDetailList with three
     * entries and no call to setCount, getCount still returns 0, because nothing links the two.
     */
    private int count;
    /**
     * Time, year and capital values stay as raw text; nothing here parses or compares them.
     */
    private String estiblishTime;
    private String gender;
    private String id;
    private String legalEntityName;
    private String name;
    private String province;
    private String regCapital;
    private String resume;
    /**
     * Null until setDetailList is called; the getter hands back this same list, so changing the
     * returned list changes the bean.
     */
    private List<DetailListBean> detailList;
    /**
     * ids and label are plain String lists with no check on duplicates or order; they are stored
     * and returned by reference.
     */
    private List<String> ids;
    private List<String> label;

    public String getBirthYear() {
        return birthYear;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCid() {
        return cid;
    }

    /**
     * Returns the primitive, so a fresh bean yields 0 rather than null.
     */
    public int getCount() {
        return count;
    }

    public String getEstiblishTime() {
        return estiblishTime;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLegalEntityName() {
        return legalEntityName;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public String getResume() {
        return resume;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEstiblishTime(String estiblishTime) {
        this.estiblishTime = estiblishTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegalEntityName(String legalEntityName) {
        this.legalEntityName = legalEntityName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    /**
     * A static nested class with seven String fields, serializable on its own without an outer
     * instance.
     */
    public static class DetailListBean implements Serializable {
        private String caseCreateTime;
        private String caseNo;
        private String court;
        /**
         * The amount stays as text; a caller doing arithmetic must parse it and handle empty or
         * non-numeric input.
         */
        private String execMoney;
        private String performance;
        private String pubDate;
        /**
         * Just another String field; entries with equal values are still separate objects, since
         * no equals is defined.
         */
        private String rowkey;

        public String getCaseCreateTime() {
            return caseCreateTime;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public String getCourt() {
            return court;
        }

        public String getExecMoney() {
            return execMoney;
        }

        public String getPerformance() {
            return performance;
        }

        public String getPubDate() {
            return pubDate;
        }

        public String getRowkey() {
            return rowkey;
        }

        public void setCaseCreateTime(String caseCreateTime) {
            this.caseCreateTime = caseCreateTime;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public void setCourt(String court) {
            this.court = court;
        }

        public void setExecMoney(String execMoney) {
            this.execMoney = execMoney;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }

        public void setPubDate(String pubDate) {
            this.pubDate = pubDate;
        }

        public void setRowkey(String rowkey) {
            this.rowkey = rowkey;
        }
    }
}
