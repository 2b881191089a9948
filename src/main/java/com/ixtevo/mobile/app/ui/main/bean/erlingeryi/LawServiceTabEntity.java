/*
 * Describes one tab of service options: an avatar and description string, a list of
 * WinCoinProductBean entries, a list of product code strings, and a list of ServicePriceBean price
 * rows defined as an inner class. Money amounts in the price rows are BigDecimal values, so they
 * keep exact decimal digits instead of binary floating-point approximations. The class itself only
 * stores and returns references.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import com.minevan.base.model.WinCoinProductBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class LawServiceTabEntity implements Serializable {

    private String avatar;
    private ArrayList<WinCoinProductBean> consultVOList;
    private String desc;
    /**
     * productCodeList and each price row's productCode are stored separately; nothing here checks
     * that every code in one appears in the other.
     */
    private ArrayList<String> productCodeList;
    /**
     * ArrayList is fixed in the signatures, so a setter cannot take a List of another kind without
     * copying it into an ArrayList.
     */
    private ArrayList<ServicePriceBean> servicePriceVOList;

    public String getAvatar() {
        return avatar;
    }

    public ArrayList<WinCoinProductBean> getConsultVOList() {
        return consultVOList;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<String> getProductCodeList() {
        return productCodeList;
    }

    public ArrayList<ServicePriceBean> getServicePriceVOList() {
        return servicePriceVOList;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConsultVOList(ArrayList<WinCoinProductBean> consultVOList) {
        this.consultVOList = consultVOList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setProductCodeList(ArrayList<String> productCodeList) {
        this.productCodeList = productCodeList;
    }

    public void setServicePriceVOList(ArrayList<ServicePriceBean> servicePriceVOList) {
        this.servicePriceVOList = servicePriceVOList;
    }

    /**
     * Non-static, so a price row keeps a reference to its enclosing LawServiceTabEntity, can only
     * be built through one, and is serialized together with it.
     */
    public class ServicePriceBean implements Serializable {

        /**
         * Compare the BigDecimal amounts with compareTo rather than equals. new
         * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the scales differ,
         * while compareTo returns 0. Each amount is null if never set.
         */
        private BigDecimal counselFee;
        private BigDecimal deductionCost;
        /**
         * evaluationPercent is a string, so any arithmetic on it needs parsing first.
         */
        private String evaluationPercent;
        private BigDecimal intentionMoney;
        private int lawyerServiceSubType;
        private String productCode;
        private String promotionTag;
        private BigDecimal returnCost;
        /**
         * serviceCount is a boxed Integer and may be null; unboxing it into an int throws
         * NullPointerException.
         */
        private Integer serviceCount;
        private String serviceMode;
        private BigDecimal vipIntentionMoney;

        public BigDecimal getCounselFee() {
            return counselFee;
        }

        public BigDecimal getDeductionCost() {
            return deductionCost;
        }

        public String getEvaluationPercent() {
            return evaluationPercent;
        }

        public BigDecimal getIntentionMoney() {
            return intentionMoney;
        }

        public int getLawyerServiceSubType() {
            return lawyerServiceSubType;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getPromotionTag() {
            return promotionTag;
        }

        public BigDecimal getReturnCost() {
            return returnCost;
        }

        public Integer getServiceCount() {
            return serviceCount;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public BigDecimal getVipIntentionMoney() {
            return vipIntentionMoney;
        }

        public void setCounselFee(BigDecimal counselFee) {
            this.counselFee = counselFee;
        }

        public void setDeductionCost(BigDecimal deductionCost) {
            this.deductionCost = deductionCost;
        }

        public void setEvaluationPercent(String evaluationPercent) {
            this.evaluationPercent = evaluationPercent;
        }

        public void setIntentionMoney(BigDecimal intentionMoney) {
            this.intentionMoney = intentionMoney;
        }

        public void setLawyerServiceSubType(int lawyerServiceSubType) {
            this.lawyerServiceSubType = lawyerServiceSubType;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setPromotionTag(String promotionTag) {
            this.promotionTag = promotionTag;
        }

        public void setReturnCost(BigDecimal returnCost) {
            this.returnCost = returnCost;
        }

        public void setServiceCount(Integer serviceCount) {
            this.serviceCount = serviceCount;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public void setVipIntentionMoney(BigDecimal vipIntentionMoney) {
            this.vipIntentionMoney = vipIntentionMoney;
        }
    }

}
