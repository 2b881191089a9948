/*
 * Holds one law search result: the matched lawList, a total count kept as text, a status code and
 * message, and four filter lists. Each filter entry is a nested bean that pairs a key with its
 * doc_count, and the two year types also carry a long key plus a separate text form. Every filter
 * bean has an isChecked flag that no constructor sets, so it starts false and changes only through
 * setChecked. Selection state therefore lives on the same objects that hold the counts.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class LawResBean implements Serializable {

    /**
     * Each list stays null until its setter runs, and getters return the stored list itself, not a
     * copy, so edits made through a returned list change this bean.
     */
    private List<CategoryListBean> categoryList;
    /**
     * code and message are kept exactly as set; nothing in this class reads or checks them.
     */
    private String code;
    private List<ImplementYearListBean> implementYearList;
    private List<IssueDepartmentListBean> issueDepartmentList;
    private List<IssueYearListBean> issueYearList;
    private List<LawListBean> lawList;
    private String message;
    /**
     * totalNum is a count held as a String, so numeric use needs parsing and a null check:
     * Integer.parseInt("120") gives 120, while a null value makes it throw.
     */
    private String totalNum;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public String getCode() {
        return code;
    }

    public List<ImplementYearListBean> getImplementYearList() {
        return implementYearList;
    }

    public List<IssueDepartmentListBean> getIssueDepartmentList() {
        return issueDepartmentList;
    }

    public List<IssueYearListBean> getIssueYearList() {
        return issueYearList;
    }

    public List<LawListBean> getLawList() {
        return lawList;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImplementYearList(List<ImplementYearListBean> implementYearList) {
        this.implementYearList = implementYearList;
    }

    public void setIssueDepartmentList(List<IssueDepartmentListBean> issueDepartmentList) {
        this.issueDepartmentList = issueDepartmentList;
    }

    public void setIssueYearList(List<IssueYearListBean> issueYearList) {
        this.issueYearList = issueYearList;
    }

    public void setLawList(List<LawListBean> lawList) {
        this.lawList = lawList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }


    /**
     * The only constructor takes both doc_count and key, so there is no no-argument constructor,
     * and code building one by hand must supply both values.
     */
    public static class CategoryListBean {
        public CategoryListBean(int doc_count, String key){
            this.doc_count = doc_count;
            this.key = key;
        }

        private int doc_count;
        private String key;

        /**
         * The selection flag is separate from the key and count; a newly built bean always starts
         * with it false.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public String getKey() {
            return key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Year bucket with a numeric key and a separate text form. Nothing keeps key and key_as_string
     * in step: setKey leaves key_as_string unchanged, so a caller that changes one must change the
     * other.
     */
    public static class ImplementYearListBean {
        public ImplementYearListBean(int doc_count, long key, String key_as_string){
            this.doc_count = doc_count;
            this.key = key;
            this.key_as_string = key_as_string;
        }

        private int doc_count;
        private long key;
        private String key_as_string;

        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }


        public int getDoc_count() {
            return doc_count;
        }

        public long getKey() {
            return key;
        }

        public String getKey_as_string() {
            return key_as_string;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(long key) {
            this.key = key;
        }

        public void setKey_as_string(String key_as_string) {
            this.key_as_string = key_as_string;
        }
    }

    /**
     * Same shape as CategoryListBean: a text key, its doc_count and a selection flag, with both
     * values required by the constructor.
     */
    public static class IssueDepartmentListBean {

        public IssueDepartmentListBean(int doc_count, String key){
            this.doc_count = doc_count;
            this.key = key;
        }

        private int doc_count;
        private String key;

        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public String getKey() {
            return key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Same fields and constructor order as ImplementYearListBean (doc_count, key, key_as_string),
     * but a separate type, so a list of one cannot be passed where a list of the other is
     * expected.
     */
    public static class IssueYearListBean {
        public IssueYearListBean(int doc_count, long key, String key_as_string){
            this.doc_count = doc_count;
            this.key = key;
            this.key_as_string = key_as_string;
        }

        private int doc_count;
        private long key;
        private String key_as_string;

        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public long getKey() {
            return key;
        }

        public String getKey_as_string() {
            return key_as_string;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(long key) {
            this.key = key;
        }

        public void setKey_as_string(String key_as_string) {
            this.key_as_string = key_as_string;
        }
    }

}
