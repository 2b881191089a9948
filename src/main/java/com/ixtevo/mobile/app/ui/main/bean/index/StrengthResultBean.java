/*
 * Carries one company's scoring result: identifiers, names, a float score with its level and time,
 * a logo, a report link and several status fields. The scoring detail is kept as raw text in
 * scoringJson. Two nested Serializable types describe a list of risk items, each holding a desc,
 * key and value string. No field of the outer class refers to them, and nothing here parses
 * scoringJson into them.
 */
package com.ixtevo.mobile.app.ui.main.bean.index;

import java.io.Serializable;
import java.util.List;

public class StrengthResultBean implements Serializable {

    private long id;
    private String keyNo;
    private String operName;
    private String compName;
    private String mark;
    private String scoringTime;
    /**
     * The score is a float, so a value like 85.5 keeps its fraction; scoreLevel is held separately
     * as a string, and nothing here derives one from the other.
     */
    private float score;
    /**
     * Raw text; nothing in this class parses it into ScoringJsonBean or any other type.
     */
    private String scoringJson;
    private String logo;
    /**
     * status and reportStatus are ints that default to 0 when unset, while eciStatus below is a
     * string, so the three status fields cannot be compared directly.
     */
    private int status;
    private int reportStatus;
    private String scoreLevel;
    private String reportUrl;
    private String eciStatus;

    public long getId() {
        return id;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getOperName() {
        return operName;
    }

    public String getCompName() {
        return compName;
    }

    public String getMark() {
        return mark;
    }

    public String getScoringTime() {
        return scoringTime;
    }

    public float getScore() {
        return score;
    }

    public String getScoringJson() {
        return scoringJson;
    }

    public String getLogo() {
        return logo;
    }

    public int getStatus() {
        return status;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getEciStatus() {
        return eciStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setScoringTime(String scoringTime) {
        this.scoringTime = scoringTime;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setScoringJson(String scoringJson) {
        this.scoringJson = scoringJson;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setEciStatus(String eciStatus) {
        this.eciStatus = eciStatus;
    }

    /**
     * Holds the riskItems list, null when unset; an empty list and a missing one are distinct
     * states that a reader must handle.
     */
    public static class ScoringJsonBean implements Serializable {
        private List<ScoringJsonBean2> riskItems;

        public List<ScoringJsonBean2> getRiskItems() {
            return riskItems;
        }

        public void setRiskItems(List<ScoringJsonBean2> riskItems) {
            this.riskItems = riskItems;
        }
    }

    public static class ScoringJsonBean2 implements Serializable {
        /**
         * desc : 您的企业建议完善企业规章制度，确保业务范围与经营范围的统一性
         * key : as
         * value : 0
         */

        private String desc;
        private String key;
        /**
         * value is kept as a string, so comparing or summing it needs parsing first.
         */
        private String value;

        public String getDesc() {
            return desc;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
