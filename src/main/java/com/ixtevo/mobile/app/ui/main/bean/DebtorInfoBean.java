/*
 * Holds one debtor's identity, rating and risk counts, with the counts in the nested RiskVOBean,
 * and is Serializable so it can be passed or stored as a whole. equals and hashCode look only at
 * litigantType, litigantName, idNo, relatedCompany and litigantKeyNo. Two debtors that differ only
 * in grade, result, score, createTime or riskVO therefore count as the same entry in sets and
 * maps. Both methods go through helpers that treat null and a string StringUtils.isStringEmpty
 * reports as empty alike, which keeps them consistent with each other.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import androidx.annotation.Nullable;

import com.ixtevo.mobile.app.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 债务人信息
 */

public class DebtorInfoBean implements Serializable {
    private String litigantType ;//债务人类型
    private String litigantName;//债务人名称
    private String idNo;//身份证号
    private String relatedCompany;//关联公司
    private String grade; //评级结果
    private String result;//评级内容
    private BigDecimal score;//评分
    private String createTime;//评级时间
    private String litigantKeyNo;//关联ID
    private RiskVOBean riskVO ;//风险显示

    /**
     * Counters of risk records tied to one entity; the int fields read 0 until set, so a count of
     * 0 cannot be told apart from a count that was never filled in.
     */
    public static class RiskVOBean implements Serializable{
        private String entityId;
        private int dishonestCount;
        private int financeDynamicCount;
        private int riskCount;

        public void setDishonestCount(int dishonestCount) {
            this.dishonestCount = dishonestCount;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public void setFinanceDynamicCount(int financeDynamicCount) {
            this.financeDynamicCount = financeDynamicCount;
        }

        public void setRiskCount(int riskCount) {
            this.riskCount = riskCount;
        }

        public int getDishonestCount() {
            return dishonestCount;
        }

        public int getFinanceDynamicCount() {
            return financeDynamicCount;
        }

        public int getRiskCount() {
            return riskCount;
        }

        public String getEntityId() {
            return entityId;
        }
    }

    /**
     * Used when the debtor is identified by ID number and related company; litigantKeyNo stays
     * null, which equals treats the same as empty.
     */
    public DebtorInfoBean(String litigantType, String litigantName, String idNo, String relatedCompany) {
        this.litigantType = litigantType;
        this.litigantName = litigantName;
        this.idNo = idNo;
        this.relatedCompany = relatedCompany;
    }

    /**
     * Used when the debtor is identified by a key number; idNo and relatedCompany stay null and
     * compare as empty.
     */
    public DebtorInfoBean(String litigantType, String litigantName, String litigantKeyNo) {
        this.litigantType = litigantType;
        this.litigantName = litigantName;
        this.litigantKeyNo = litigantKeyNo;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Fields are checked one by one and the first mismatch returns false, so a match needs all
        // five identity fields to agree under equalsStr.
        if (obj instanceof DebtorInfoBean) {
            DebtorInfoBean debtorInfoBean = (DebtorInfoBean) obj;
            if (!equalsStr(litigantType, debtorInfoBean.litigantType)) {
                return false;
            }
            if (!equalsStr(litigantName, debtorInfoBean.litigantName)) {
                return false;
            }
            if (!equalsStr(idNo, debtorInfoBean.idNo)) {
                return false;
            }
            if (!equalsStr(relatedCompany, debtorInfoBean.relatedCompany)) {
                return false;
            }
            if (!equalsStr(litigantKeyNo, debtorInfoBean.litigantKeyNo)) {
                return false;
            }
            return true;
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Folds the same five fields equals uses with multiplier 31; for example, if only
        // litigantName is non-empty the result is 31*31*31*litigantName.hashCode(), and int
        // overflow wraps silently.
        int h = hashStr(litigantType);
        h = 31 * h + hashStr(litigantName);
        h = 31 * h + hashStr(idNo);
        h = 31 * h + hashStr(relatedCompany);
        h = 31 * h + hashStr(litigantKeyNo);
        return h;
    }

    /**
     * Maps null and empty alike to 0, so two objects equals treats as equal, such as one with null
     * idNo and one with empty idNo, also get the same hash.
     */
    private int hashStr(String str) {
        return StringUtils.isStringEmpty(str) ? 0 : str.hashCode();
    }
    //先判空 如果都为空，则判断为相等
    //如果一个为空一个不为空 则不相等  都不为空 判断是否相等
    private boolean equalsStr(String str1, String str2) {
        if (StringUtils.isStringEmpty(str1) && StringUtils.isStringEmpty(str2)) {
            return true;
        }
        // Testing str1 for emptiness first keeps str1.equals from running on null; for example,
        // "A" against null returns false here because "A".equals(null) is false, and the
        // comparison is case-sensitive.
        if (StringUtils.isStringEmpty(str1) || !str1.equals(str2)) {
            return false;
        }
        return true;
    }
    public RiskVOBean getRiskVO() {
        return riskVO;
    }

    public void setRiskVO(RiskVOBean riskVO) {
        this.riskVO = riskVO;
    }


    public void setLitigantKeyNo(String litigantKeyNo) {
        this.litigantKeyNo = litigantKeyNo;
    }

    public String getLitigantKeyNo() {
        return litigantKeyNo;
    }

    public void setLitigantType(String litigantType) {
        this.litigantType = litigantType;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRelatedCompany(String relatedCompany) {
        this.relatedCompany = relatedCompany;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLitigantType() {
        return litigantType;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getRelatedCompany() {
        return relatedCompany;
    }

    public String getGrade() {
        return grade;
    }

    public String getResult() {
        return result;
    }

    public BigDecimal getScore() {
        return score;
    }

    public String getCreateTime() {
        return createTime;
    }

}
