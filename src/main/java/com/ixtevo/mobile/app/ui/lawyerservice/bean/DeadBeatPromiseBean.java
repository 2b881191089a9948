/*
 * Holds one person or company record with dishonest-record data: identity, registration details,
 * counts, label and highlight lists and the legal representatives. Most String getters route
 * through StringUtils.valueOrDefault with "-", while keyno, legalEntityId, legalEntityType and all
 * lists are returned as stored, so those can be null. The nested LegalEntitiesBean is also the
 * element type of DeadBeatDetailBean.legalEntities, so changes to it affect both beans.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.minevan.base.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * describe：失信人 被执行人 承诺函 实体类
 */
public class DeadBeatPromiseBean implements Serializable {

    private String cardNum;    //证件号码
    /**
     * The int counters default to 0 when not set, so 0 cannot be told apart from a missing value.
     */
    private int caseNum;    //案件数
    private String creditPunishmentId;    //人员ID
    private int entityType;    //实体类型
    private String estiblishTime;    //成立时间
    /**
     * Lists are stored and returned by reference; a caller that modifies the returned list
     * modifies this bean's state.
     */
    private List<String> highlightHistoryName;    //高亮历史名称列表
    private String keyno;
    private List<String> labelList;    //标签列表
    private List<LegalEntitiesBean> legalEntities;
    private String legalEntityId;
    private String legalEntityName;    //法定代表人名称
    private String legalEntityType;
    private String name;    //姓名或者公司名称
    private String province;    //省份
    private String regCapital;    //注册资本
    private String resume;    //简历
    private int riskNum;    //风险个数

    public String getCardNum() {
        return StringUtils.valueOrDefault(cardNum, "-");
    }

    public int getCaseNum() {
        return caseNum;
    }

    /**
     * Unlike DeadBeatDetailBean, which returns its ID raw, this ID goes through valueOrDefault
     * with "-", so code passing the result on as an identifier gets the helper's output rather
     * than the stored field.
     */
    public String getCreditPunishmentId() {
        return StringUtils.valueOrDefault(creditPunishmentId, "-");
    }

    public int getEntityType() {
        return entityType;
    }

    public String getEstiblishTime() {
        return StringUtils.valueOrDefault(estiblishTime, "-");
    }

    public List<String> getHighlightHistoryName() {
        return highlightHistoryName;
    }

    /**
     * Returned raw, without the "-" fallback used by the name getters.
     */
    public String getKeyno() {
        return keyno;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public List<LegalEntitiesBean> getLegalEntities() {
        return legalEntities;
    }

    /**
     * legalEntityId and legalEntityType are returned raw, while legalEntityName in the next getter
     * gets the "-" fallback.
     */
    public String getLegalEntityId() {
        return legalEntityId;
    }

    public String getLegalEntityName() {
        return StringUtils.valueOrDefault(legalEntityName, "-");
    }

    public String getLegalEntityType() {
        return legalEntityType;
    }

    public String getName() {
        return StringUtils.valueOrDefault(name, "-");
    }

    public String getProvince() {
        return StringUtils.valueOrDefault(province, "-");
    }

    public String getRegCapital() {
        return StringUtils.valueOrDefault(regCapital, "-");
    }

    public String getResume() {
        return StringUtils.valueOrDefault(resume, "-");
    }

    public int getRiskNum() {
        return riskNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCaseNum(int caseNum) {
        this.caseNum = caseNum;
    }

    public void setCreditPunishmentId(String creditPunishmentId) {
        this.creditPunishmentId = creditPunishmentId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setEstiblishTime(String estiblishTime) {
        this.estiblishTime = estiblishTime;
    }

    public void setHighlightHistoryName(List<String> highlightHistoryName) {
        this.highlightHistoryName = highlightHistoryName;
    }

    public void setKeyno(String keyno) {
        this.keyno = keyno;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLegalEntities(List<LegalEntitiesBean> legalEntities) {
        this.legalEntities = legalEntities;
    }

    public void setLegalEntityId(String legalEntityId) {
        this.legalEntityId = legalEntityId;
    }

    public void setLegalEntityName(String legalEntityName) {
        this.legalEntityName = legalEntityName;
    }

    public void setLegalEntityType(String legalEntityType) {
        this.legalEntityType = legalEntityType;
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

    public void setRiskNum(int riskNum) {
        this.riskNum = riskNum;
    }


    /**
     * One legal representative: an int deleted flag, an id, a name and a type string; only getName
     * applies the "-" fallback. It must stay Serializable because DeadBeatDetailBean, itself
     * Serializable, holds a list of it.
     */
    public static class LegalEntitiesBean implements Serializable {

        /**
         * Plain int, 0 until set; this class attaches no meaning to particular values.
         */
        private int deleted;
        private String id;
        private String name;   //法定代表人
        private String type;

        public int getDeleted() {
            return deleted;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return StringUtils.valueOrDefault(name, "-");
        }

        public String getType() {
            return type;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
