/*
 * Describes one contract first level with its count and its second levels, given both as
 * SubTypeBean objects and, separately, as plain names in subLevel.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.util.List;

/**
 * Has the same shape as ContractSampleTypeBean.TypeListBean but lacks the public itemState field,
 * and its SubTypeBean has no fatherType.
 */
public class ContractTypeBean {

    private int count;
    private String firstLevel;
    private List<SubTypeBean> subType;
    /**
     * Both lists are null until set and are returned as the stored references, not copies.
     */
    private List<String> subLevel;

    public int getCount() {
        return count;
    }

    public String getFirstLevel() {
        return firstLevel;
    }

    public List<String> getSubLevel() {
        return subLevel;
    }

    public List<SubTypeBean> getSubType() {
        return subType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFirstLevel(String firstLevel) {
        this.firstLevel = firstLevel;
    }

    public void setSubLevel(List<String> subLevel) {
        this.subLevel = subLevel;
    }

    public void setSubType(List<SubTypeBean> subType) {
        this.subType = subType;
    }

    public static class SubTypeBean {

        private String secondType;
        private int count;

        public int getCount() {
            return count;
        }

        public String getSecondType() {
            return secondType;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSecondType(String secondType) {
            this.secondType = secondType;
        }
    }
}
