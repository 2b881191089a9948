/*
 * Serializable container of option lists, with one list of key/value LableBean entries for each
 * category: case reason, case stage, birth year, label, publish date and province. Lists are
 * stored and returned as given, so callers share the same list objects and must handle null when a
 * category was not supplied.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class JustizsacheConditionReps implements Serializable {


    private List<LableBean> case_reason;
    private List<LableBean> case_stage;
    private List<LableBean> birthYear;
    private List<LableBean> lable;
    private List<LableBean> pubDate;
    private List<LableBean> province;

    public List<LableBean> getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(List<LableBean> birthYear) {
        this.birthYear = birthYear;
    }

    public List<LableBean> getCase_reason() {
        return case_reason;
    }

    public void setCase_reason(List<LableBean> case_reason) {
        this.case_reason = case_reason;
    }

    public List<LableBean> getCase_stage() {
        return case_stage;
    }

    public void setCase_stage(List<LableBean> case_stage) {
        this.case_stage = case_stage;
    }

    public List<LableBean> getLable() {
        return lable;
    }

    public void setLable(List<LableBean> lable) {
        this.lable = lable;
    }

    public List<LableBean> getProvince() {
        return province;
    }

    public void setProvince(List<LableBean> province) {
        this.province = province;
    }

    /**
     * The accessor name says publishDate but the field is pubDate, so field-based mappers use
     * pubDate while bean-property tools see publishDate.
     */
    public List<LableBean> getPublishDate() {
        return pubDate;
    }

    public void setPublishDate(List<LableBean> pubDate) {
        this.pubDate = pubDate;
    }

    /**
     * No no-arg constructor exists, so code that creates entries must pass a key.
     */
    public static class LableBean {
        public LableBean(String key, int value) {
            this.key = key;
            this.value = value;
        }
        /**
         * Key-only entry; value stays 0, so it cannot be told apart from an entry whose value
         * really is 0.
         */
        public LableBean(String key) {
            this.key = key;
        }

        private String key;
        private int value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
