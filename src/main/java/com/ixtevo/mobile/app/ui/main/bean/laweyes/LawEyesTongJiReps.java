/*
 * Groups statistics as six lists of LableBean, one per key in the sample reply: case_amt,
 * case_reason, case_stage, court_province_code, judge_year and lable. Every list shares that
 * element type, so each entry pairs a key and a desc string with a float subValue and an int
 * value. The class computes nothing: getters return the stored lists and setters replace them by
 * reference.
 */
package com.ixtevo.mobile.app.ui.main.bean.laweyes;

import java.io.Serializable;
import java.util.List;

public class LawEyesTongJiReps implements Serializable {

    /**
     * case_amt : [{"desc":"10-50万元","key":"10-50万元","subValue":0.07,"value":5},{"desc":"50-100万元","key":"50-100万元","subValue":0.14,"value":13},{"desc":"100-1000万元","key":"100-1000万元","subValue":0.01,"value":1},{"desc":"1000-2000万元","key":"1000-2000万元","subValue":0.02,"value":2},{"desc":"10万元以下","key":"10万元以下","subValue":0.83,"value":76}]
     * case_reason : [{"desc":"合同纠纷","key":"合同纠纷","subValue":0.06,"value":6},{"desc":"劳动争议、人事争议","key":"劳动争议、人事争议","subValue":0.28,"value":28},{"desc":"公司、证券、票据等有关的民事纠纷","key":"公司、证券、票据等有关的民事纠纷","subValue":0.67,"value":67}]
     * case_stage : [{"desc":"一审","key":"一审","subValue":1.0,"value":101}]
     * court_province_code : [{"desc":"广东","key":"广东","subValue":0.94,"value":85},{"desc":"上海","key":"上海","subValue":0.02,"value":2},{"desc":"山东","key":"山东","subValue":0.04,"value":4},{"desc":"陕西","key":"陕西","subValue":0.01,"value":1},{"desc":"江苏","key":"江苏","subValue":0.0,"value":0},{"desc":"北京","key":"北京","subValue":0.0,"value":0},{"desc":"四川","key":"四川","subValue":0.0,"value":0},{"desc":"广西","key":"广西","subValue":0.0,"value":0},{"desc":"和县","key":"和县","subValue":0.0,"value":0},{"desc":"浙江","key":"浙江","subValue":0.0,"value":0},{"desc":"湖北","key":"湖北","subValue":0.0,"value":0},{"desc":"江西","key":"江西","subValue":0.0,"value":0},{"desc":"西藏","key":"西藏","subValue":0.0,"value":0},{"desc":"其它","key":"其它","subValue":0.0,"value":0}]
     * judge_year : [{"desc":"2014年","key":"2014年","subValue":0.12,"value":12},{"desc":"2015年","key":"2015年","subValue":0.86,"value":87},{"desc":"2016年","key":"2016年","subValue":0.94,"value":95},{"desc":"2017年","key":"2017年","subValue":1.0,"value":101}]
     * lable : [{"desc":"个人当事人涉案率高，活跃度中等。","key":"个人当事人涉案率高，活跃度中等。","subValue":0.34,"value":34},{"desc":"有审监提审同裁同审，易引发关联风险和历史遗留骗局。","key":"有审监提审同裁同审，易引发关联风险和历史遗留骗局。","subValue":0.39,"value":39},{"desc":"个人当事人多，需注意对真实实际控制人背景的了解和披露。","key":"个人当事人多，需注意对真实实际控制人背景的了解和披露。","subValue":0.27,"value":27}]
     */

    private List<LableBean> case_amt;
    /**
     * In the sample these entries' values sum to 101 (6 + 28 + 67), the same as the single
     * case_stage entry, whose subValue is 1.0.
     */
    private List<LableBean> case_reason;
    private List<LableBean> case_stage;
    /**
     * In the sample most entries have value 0 and subValue 0.0, so a list can hold rows with
     * nothing to show. Any filtering of such rows is left to the caller.
     */
    private List<LableBean> court_province_code;
    /**
     * In the sample subValue rises with each year and reaches 1.0 at the last entry, where value
     * is 101. The class neither enforces nor recomputes that ordering.
     */
    private List<LableBean> judge_year;
    private List<LableBean> lable;

    public List<LableBean> getCase_amt() {
        return case_amt;
    }

    public List<LableBean> getCase_reason() {
        return case_reason;
    }

    public List<LableBean> getCase_stage() {
        return case_stage;
    }

    public List<LableBean> getCourt_province_code() {
        return court_province_code;
    }

    public List<LableBean> getJudge_year() {
        return judge_year;
    }

    public List<LableBean> getLable() {
        return lable;
    }

    public void setCase_amt(List<LableBean> case_amt) {
        this.case_amt = case_amt;
    }

    public void setCase_reason(List<LableBean> case_reason) {
        this.case_reason = case_reason;
    }

    public void setCase_stage(List<LableBean> case_stage) {
        this.case_stage = case_stage;
    }

    public void setCourt_province_code(List<LableBean> court_province_code) {
        this.court_province_code = court_province_code;
    }

    public void setJudge_year(List<LableBean> judge_year) {
        this.judge_year = judge_year;
    }

    public void setLable(List<LableBean> lable) {
        this.lable = lable;
    }

    /**
     * This class is Serializable, so a LawEyesTongJiReps whose lists hold entries can be
     * Java-serialized.
     */
    public static class LableBean implements Serializable {
        /**
         * desc : 合同纠纷
         * key : 合同纠纷
         * subValue : 0.06
         * value : 6
         */

        private String desc;
        private String key;
        /**
         * A float, so a decimal such as 0.06 is held only approximately, and == can fail between
         * two values that print the same.
         */
        private float subValue;
        /**
         * An int that defaults to 0, so an entry with no count reads as 0 rather than null;
         * subValue likewise defaults to 0.0.
         */
        private int value;

        public String getDesc() {
            return desc;
        }

        public String getKey() {
            return key;
        }

        /**
         * Returned as stored. The class never derives it from value or checks that the entries of
         * a list add up to any total.
         */
        public float getSubValue() {
            return subValue;
        }

        public int getValue() {
            return value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSubValue(float subValue) {
            this.subValue = subValue;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
