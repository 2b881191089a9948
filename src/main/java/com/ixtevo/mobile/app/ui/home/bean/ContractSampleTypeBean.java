/*
 * Lists contract-sample categories. Each TypeListBean is a first level with its count and its
 * second-level entries, given both as SubTypeBean objects and as plain names in subLevel.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.util.List;

public class ContractSampleTypeBean {

    /**
     * Stored as set; it is not summed from the counts in typeList.
     */
    private int totalCount;
    private List<TypeListBean> typeList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public static class TypeListBean {
        /**
         * Public and without accessors, so code reads and writes it directly; it starts at 0 for
         * every new item.
         */
        public int itemState;

        private String firstLevel;
        private int count;
        /**
         * subType and subLevel are kept separately, so nothing here keeps their lengths or names
         * in step.
         */
        private List<SubTypeBean> subType;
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

            /**
             * Each sub-type carries its parent's name as a string besides being nested under it;
             * nothing here checks that it matches firstLevel.
             */
            private String fatherType;
            private String secondType;
            private int count;

            public int getCount() {
                return count;
            }

            public String getFatherType() {
                return fatherType;
            }

            public String getSecondType() {
                return secondType;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setFatherType(String fatherType) {
                this.fatherType = fatherType;
            }

            public void setSecondType(String secondType) {
                this.secondType = secondType;
            }
        }
    }
}
