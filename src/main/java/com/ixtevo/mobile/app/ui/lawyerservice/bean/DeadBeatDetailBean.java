/*
 * Holds the detail view of one dishonest or enforced party: identity fields, amount totals,
 * counts, the legal representatives and a list of history-versus-current counts per category.
 * Getters differ by field: some pass through StringUtils.valueOrDefault with "-", the amount
 * getters append the unit 万元 to non-empty text, and the rest return the field as stored. The class
 * and its nested NumVOListBean are Serializable, and legalEntities reuses
 * DeadBeatPromiseBean.LegalEntitiesBean, which is Serializable too, so the whole object can be
 * serialized as long as the list instances are.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import android.text.TextUtils;

import com.minevan.base.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * describe：失信人 被执行人 详情 实体类
 */
public class DeadBeatDetailBean implements Serializable {
    /**
     * Integer rather than int, so it stays null until set; unboxing getAssetsNum() into an int
     * while it is null throws NullPointerException.
     */
    private Integer assetsNum;    //资产数量
    private String cardNum;    //证件号码
    private String creditPunishmentId;    //失信人ID
    /**
     * Plain int, so an unset type reads as 0; no constants for its values are declared in this
     * class.
     */
    private int entityType;    //实体类型
    private String finalCaseExecAmount;    //已执行，标的金额
    private String finalCaseNoExecAmount;    //未执行，标的金额
    private String keyno;    //标识
    private List<DeadBeatPromiseBean.LegalEntitiesBean> legalEntities;
    private String name;    //姓名
    private String noExecPercent;    //未执行比例
    private List<NumVOListBean> numVOList;    //历史数，现状数模块数据
    private String province;    //省份
    private int riskNum;    //风险个数
    private String totalExecAmount;    //总执行金额
    private String totalNoExecAmount;    //总未执行金额
    private String zxrTotalExecAmount;    //被执行人执行总金额

    /**
     * The only constructor; it sets name alone, so every other field starts as null or 0 until its
     * setter runs.
     */
    public DeadBeatDetailBean(String name) {
        this.name = name;
    }

    public Integer getAssetsNum() {
        return assetsNum;
    }

    public String getCardNum() {
        return StringUtils.valueOrDefault(cardNum, "-");
    }

    /**
     * Returned raw, with no "-" fallback, so callers using it as an ID see null when it was never
     * set.
     */
    public String getCreditPunishmentId() {
        return creditPunishmentId;
    }

    public int getEntityType() {
        return entityType;
    }

    /**
     * Appends 万元 only when TextUtils.isEmpty is false: "12.5" becomes "12.5万元", while null stays
     * null and "" stays "", so unlike the name getters there is no "-" placeholder and callers
     * must handle both.
     */
    public String getFinalCaseExecAmount() {
        if (!TextUtils.isEmpty(finalCaseExecAmount)) {
            return finalCaseExecAmount + "万元";
        }
        return finalCaseExecAmount;
    }

    public String getFinalCaseNoExecAmount() {
        if (!TextUtils.isEmpty(finalCaseNoExecAmount)) {
            return finalCaseNoExecAmount + "万元";
        }
        return finalCaseNoExecAmount;
    }

    public String getKeyno() {
        return keyno;
    }

    public List<DeadBeatPromiseBean.LegalEntitiesBean> getLegalEntities() {
        return legalEntities;
    }

    public String getName() {
        return StringUtils.valueOrDefault(name, "-");
    }

    /**
     * Returned as stored, with no percent sign or unit added.
     */
    public String getNoExecPercent() {
        return noExecPercent;
    }

    public List<NumVOListBean> getNumVOList() {
        return numVOList;
    }

    public String getProvince() {
        return StringUtils.valueOrDefault(province, "-");
    }

    public int getRiskNum() {
        return riskNum;
    }

    /**
     * Same rule as the final-case amounts: a stored "300" reads as "300万元", while null or "" comes
     * back unchanged.
     */
    public String getTotalExecAmount() {
        if (!TextUtils.isEmpty(totalExecAmount)) {
            return totalExecAmount + "万元";
        }
        return totalExecAmount;
    }

    public String getTotalNoExecAmount() {
        if (!TextUtils.isEmpty(totalNoExecAmount)) {
            return totalNoExecAmount + "万元";
        }
        return totalNoExecAmount;
    }

    public String getZxrTotalExecAmount() {
        if (!TextUtils.isEmpty(zxrTotalExecAmount)) {
            return zxrTotalExecAmount + "万元";
        }
        return zxrTotalExecAmount;
    }

    public void setAssetsNum(Integer assetsNum) {
        this.assetsNum = assetsNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCreditPunishmentId(String creditPunishmentId) {
        this.creditPunishmentId = creditPunishmentId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setFinalCaseExecAmount(String finalCaseExecAmount) {
        this.finalCaseExecAmount = finalCaseExecAmount;
    }

    public void setFinalCaseNoExecAmount(String finalCaseNoExecAmount) {
        this.finalCaseNoExecAmount = finalCaseNoExecAmount;
    }

    public void setKeyno(String keyno) {
        this.keyno = keyno;
    }

    public void setLegalEntities(List<DeadBeatPromiseBean.LegalEntitiesBean> legalEntities) {
        this.legalEntities = legalEntities;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoExecPercent(String noExecPercent) {
        this.noExecPercent = noExecPercent;
    }

    public void setNumVOList(List<NumVOListBean> numVOList) {
        this.numVOList = numVOList;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRiskNum(int riskNum) {
        this.riskNum = riskNum;
    }

    public void setTotalExecAmount(String totalExecAmount) {
        this.totalExecAmount = totalExecAmount;
    }

    public void setTotalNoExecAmount(String totalNoExecAmount) {
        this.totalNoExecAmount = totalNoExecAmount;
    }

    public void setZxrTotalExecAmount(String zxrTotalExecAmount) {
        this.zxrTotalExecAmount = zxrTotalExecAmount;
    }


    /**
     * One entry of numVOList, pairing a current count and a historical count for one
     * creditPunishmentType, plus a name string for each side.
     */
    public static class NumVOListBean implements Serializable {

        private int creditPunishmentType;    //失信类型
        private int currentNum;    //当前个数
        private String currentRouting;    //现状名称
        private int historyNum;    //历史个数
        private String historyRouting;    //历史名称

        /**
         * Argument order is current count, history count, then type, which differs from the field
         * order; the two routing strings stay null with this constructor.
         */
        public NumVOListBean(int currentNum, int historyNum, int type) {
            this.currentNum = currentNum;
            this.historyNum = historyNum;
            this.creditPunishmentType = type;
        }

        public NumVOListBean() {
        }

        public int getCreditPunishmentType() {
            return creditPunishmentType;
        }

        public int getCurrentNum() {
            return currentNum;
        }

        public String getCurrentRouting() {
            return currentRouting;
        }

        public int getHistoryNum() {
            return historyNum;
        }

        public String getHistoryRouting() {
            return historyRouting;
        }

        public void setCreditPunishmentType(int creditPunishmentType) {
            this.creditPunishmentType = creditPunishmentType;
        }

        public void setCurrentNum(int currentNum) {
            this.currentNum = currentNum;
        }

        public void setCurrentRouting(String currentRouting) {
            this.currentRouting = currentRouting;
        }

        public void setHistoryNum(int historyNum) {
            this.historyNum = historyNum;
        }

        public void setHistoryRouting(String historyRouting) {
            this.historyRouting = historyRouting;
        }
    }
}
