/*
 * Serializable holder for three day values and a list of RecordListBean entries, each entry made
 * of four descriptive strings.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

import java.io.Serializable;
import java.util.List;

public class VipHistoryRes implements Serializable{

    /**
     * The three day fields are Strings, so any counting or date arithmetic on them needs parsing
     * first.
     */
    private String caseVipEndDay;
    private String endDay;
    private String useDay;
    /**
     * Null until setRecordList runs; the getter hands back the stored list itself, so edits
     * through it change this bean.
     */
    private List<RecordListBean> recordList;

    public String getCaseVipEndDay() {
        return caseVipEndDay;
    }

    public void setCaseVipEndDay(String caseVipEndDay) {
        this.caseVipEndDay = caseVipEndDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getUseDay() {
        return useDay;
    }

    public void setUseDay(String useDay) {
        this.useDay = useDay;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Static nested, so entries can be built with its implicit no-argument constructor and no
     * outer VipHistoryRes instance.
     */
    public static class RecordListBean {

        private String equityCategory;
        private String equityRecordDesc;
        private String equityType;
        /**
         * Held as text, so it is displayed or parsed as given rather than counted.
         */
        private String totalCountDesc;

        public String getEquityCategory() {
            return equityCategory;
        }

        public void setEquityCategory(String equityCategory) {
            this.equityCategory = equityCategory;
        }

        public String getEquityRecordDesc() {
            return equityRecordDesc;
        }

        public void setEquityRecordDesc(String equityRecordDesc) {
            this.equityRecordDesc = equityRecordDesc;
        }

        public String getEquityType() {
            return equityType;
        }

        public void setEquityType(String equityType) {
            this.equityType = equityType;
        }

        public String getTotalCountDesc() {
            return totalCountDesc;
        }

        public void setTotalCountDesc(String totalCountDesc) {
            this.totalCountDesc = totalCountDesc;
        }
    }
}
