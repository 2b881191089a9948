/*
 * Summarises records as a total count and amount plus a per-company breakdown in AggsBean, each
 * entry with its own count, amount and list of record ids.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 统计担保信息
 */
public class DebtChuzhiBean implements Serializable {
    /**
     * Primitive, so a missing count reads as 0.
     */
    private int count;
    //总金额
    private Number sumAmount;
    //法人列表
    private List<AggsBean> aggs;

    public List<AggsBean> getAggs() {
        return aggs;
    }

    public int getCount() {
        return count;
    }

    /**
     * Declared as Number, so callers pick the conversion, such as doubleValue or longValue, and an
     * integer conversion drops any fractional part.
     */
    public Number getSumAmount() {
        return sumAmount;
    }

    public void setAggs(List<AggsBean> aggs) {
        this.aggs = aggs;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSumAmount(Number sumAmount) {
        this.sumAmount = sumAmount;
    }

    public static class AggsBean implements Serializable {
        //法人名称
        private String companyName;
        private int count;
        /**
         * Ids of the records behind this company's count; null until setIds runs, not an empty
         * list.
         */
        private List<String> ids;
        private Number sumAmount;

        public String getCompanyName() {
            return companyName;
        }

        public int getCount() {
            return count;
        }

        public List<String> getIds() {
            return ids;
        }

        public Number getSumAmount() {
            return sumAmount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }

        public void setSumAmount(Number sumAmount) {
            this.sumAmount = sumAmount;
        }
    }
}
