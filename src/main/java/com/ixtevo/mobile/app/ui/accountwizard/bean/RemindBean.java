/*
 * Holds one reminder record as plain mutable state: identifiers, text, read status, timing
 * strings, current and previous diagnosis results, and two lists of detail entries. Every method
 * is a getter or setter that reads or writes one field directly, with no validation, conversion or
 * defaulting, so values come back exactly as they were set. There is no constructor, so a new
 * instance has every int field at 0 and every String, BigDecimal and List field null until a
 * setter runs. The nested entry type is used for both lists and keeps its own fields, separate
 * from the outer fields of the same name.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.math.BigDecimal;
import java.util.List;

public class RemindBean {
    /**
     * accountBookId and accountBillId are plain ints, so 0 is both the default and a value a
     * caller could set; the bean cannot tell "never set" from 0.
     */
    private int accountBookId;
    private int accountBillId;
    private String remindContent;
    /**
     * readStatus has no range check: the setter accepts any int, and a bean that was never given a
     * value reports 0.
     */
    private int readStatus;
    private String cid;
    private String tn;
    private String rowKey;
    private String routing;
    /**
     * remindTime, endDate and the diagnosis datetimes are raw strings that are never parsed here.
     * Their format is whatever the setter received, and sorting them as text orders them correctly
     * only when all of them share one fixed-width layout.
     */
    private String remindTime;
    private String companyId;
    private String endDate;
    /**
     * functionList is a single String, not a List; any splitting into items has to happen outside
     * this class.
     */
    private String functionList;
    //成长力和生意力评分时间
    private String diagnosisDatetime;
    //上一次成长力和生意力评分时间
    private String preDiagnosisDatetime;
    /**
     * The previous grade and score sit beside the current diagnosisGrade and diagnosisScore as
     * independent fields; nothing here derives one from the other or checks that they differ.
     */
    private String preDiagnosisGrade;
    /**
     * Scores are BigDecimal, so compare them with compareTo rather than equals, because equals
     * also checks scale. For example, new BigDecimal("90.0").equals(new BigDecimal("90.00")) is
     * false, while compareTo returns 0. A null score means the score was never set.
     */
    private BigDecimal preDiagnosisScore;
    private int diagnosisRecordId;
    private BigDecimal diagnosisScore;


    private int id;
    private String newDynamicId;
    private String newTrendContent;
    private String trendContent;
    private String trendId;
    private String trentType;
    private int userId;
    private String remindTitle;
    private String remindType;

    private String companyName;//机构名

    /**
     * isNew is a String, not a boolean, so callers compare its text, and it is null when unset.
     */
    private String isNew;
    private String diagnosisGrade;

    /**
     * Both lists hold the same nested entry type. Each setter stores the list reference it is
     * given and each getter returns that same reference, so a change made through either side
     * shows up in the bean.
     */
    private List<RadarRtaResultV1VOSBean> radarRtaResultV1VOS;
    private List<RadarRtaResultV1VOSBean> esDynamics;

    /**
     * The class is static, so entries can be created without an outer RemindBean. Its tn, rowKey,
     * routing, isNew, newDynamicId and newTrendContent are separate fields, not linked to the
     * outer fields of the same names.
     */
    public static class RadarRtaResultV1VOSBean {

        /**
         * Every field in the entry is a String, including ids and times, and starts null; nothing
         * parses or validates them.
         */
        private String rtaId;
        private String winhcSuggest;
        private String dynamicId;
        private String createTime;
        private String infoType;
        private String rtaDesc;
        private String infoRiskLevel;

        private String cname;
        private String logoUrl;
        private String url;
        private String changeTime;
        private String changeContent;
        private String newDynamicId;
        private String newTrendContent;
        private String isNew;
        private String bizId;
        private String tn;
        private String rowKey;
        private String routing;

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public String getChangeContent() {
            return changeContent;
        }

        public void setChangeContent(String changeContent) {
            this.changeContent = changeContent;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getNewDynamicId() {
            return newDynamicId;
        }

        public void setNewDynamicId(String newDynamicId) {
            this.newDynamicId = newDynamicId;
        }

        public String getNewTrendContent() {
            return newTrendContent;
        }

        public void setNewTrendContent(String newTrendContent) {
            this.newTrendContent = newTrendContent;
        }

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }

        public String getRowKey() {
            return rowKey;
        }

        public void setRowKey(String rowKey) {
            this.rowKey = rowKey;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRtaId(String rtaId) {
            this.rtaId = rtaId;
        }

        public void setWinhcSuggest(String winhcSuggest) {
            this.winhcSuggest = winhcSuggest;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public void setRtaDesc(String rtaDesc) {
            this.rtaDesc = rtaDesc;
        }

        public void setInfoRiskLevel(String infoRiskLevel) {
            this.infoRiskLevel = infoRiskLevel;
        }

        public String getRtaId() {
            return rtaId;
        }

        public String getWinhcSuggest() {
            return winhcSuggest;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInfoType() {
            return infoType;
        }

        public String getRtaDesc() {
            return rtaDesc;
        }

        public String getInfoRiskLevel() {
            return infoRiskLevel;
        }

    }


    /**
     * The accessors below map one-to-one onto the fields and do nothing else, so a new field needs
     * its getter and setter added here by hand.
     */
    public int getAccountBillId() {
        return accountBillId;
    }

    public void setAccountBillId(int accountBillId) {
        this.accountBillId = accountBillId;
    }

    public int getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(int accountBookId) {
        this.accountBookId = accountBookId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getRowKey() {
        return rowKey;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public String getRemindType() {
        return remindType;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNewDynamicId() {
        return newDynamicId;
    }

    public void setNewDynamicId(String newDynamicId) {
        this.newDynamicId = newDynamicId;
    }

    public String getNewTrendContent() {
        return newTrendContent;
    }

    public void setNewTrendContent(String newTrendContent) {
        this.newTrendContent = newTrendContent;
    }

    public String getTrendId() {
        return trendId;
    }

    public void setTrendId(String trendId) {
        this.trendId = trendId;
    }

    public String getTrendContent() {
        return trendContent;
    }

    public void setTrendContent(String trendContent) {
        this.trendContent = trendContent;
    }

    public String getTrentType() {
        return trentType;
    }

    public void setTrentType(String trentType) {
        this.trentType = trentType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFunctionList() {
        return functionList;
    }

    public void setFunctionList(String functionList) {
        this.functionList = functionList;
    }

    public String getDiagnosisDatetime() {
        return diagnosisDatetime;
    }

    public void setDiagnosisDatetime(String diagnosisDatetime) {
        this.diagnosisDatetime = diagnosisDatetime;
    }

    public String getPreDiagnosisDatetime() {
        return preDiagnosisDatetime;
    }

    public void setPreDiagnosisDatetime(String preDiagnosisDatetime) {
        this.preDiagnosisDatetime = preDiagnosisDatetime;
    }

    public String getDiagnosisGrade() {
        return diagnosisGrade;
    }

    public void setDiagnosisGrade(String diagnosisGrade) {
        this.diagnosisGrade = diagnosisGrade;
    }

    public String getPreDiagnosisGrade() {
        return preDiagnosisGrade;
    }

    public void setPreDiagnosisGrade(String preDiagnosisGrade) {
        this.preDiagnosisGrade = preDiagnosisGrade;
    }

    public int getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public void setDiagnosisRecordId(int diagnosisRecordId) {
        this.diagnosisRecordId = diagnosisRecordId;
    }

    /**
     * Returns the stored reference, or null when unset; callers doing arithmetic must check for
     * null before calling BigDecimal methods.
     */
    public BigDecimal getDiagnosisScore() {
        return diagnosisScore;
    }

    public void setDiagnosisScore(BigDecimal diagnosisScore) {
        this.diagnosisScore = diagnosisScore;
    }

    public BigDecimal getPreDiagnosisScore() {
        return preDiagnosisScore;
    }

    public void setPreDiagnosisScore(BigDecimal preDiagnosisScore) {
        this.preDiagnosisScore = preDiagnosisScore;
    }

    public List<RadarRtaResultV1VOSBean> getRadarRtaResultV1VOS() {
        return radarRtaResultV1VOS;
    }

    public void setRadarRtaResultV1VOS(List<RadarRtaResultV1VOSBean> radarRtaResultV1VOS) {
        this.radarRtaResultV1VOS = radarRtaResultV1VOS;
    }

    /**
     * Returns the same list instance held in esDynamics, or null if setEsDynamics was never
     * called; it never supplies an empty list of its own.
     */
    public List<RadarRtaResultV1VOSBean> getEsDynamics() {
        return esDynamics;
    }

    public void setEsDynamics(List<RadarRtaResultV1VOSBean> esDynamics) {
        this.esDynamics = esDynamics;
    }
}
