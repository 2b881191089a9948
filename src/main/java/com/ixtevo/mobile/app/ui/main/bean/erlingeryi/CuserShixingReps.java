/*
 * Holds one entry's identifiers, name, province, a list of label strings and two ints, entityType
 * and riskNum, as a plain Serializable bean with unchecked getters and setters.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;
import java.util.List;

public class CuserShixingReps implements Serializable {

    /**
     * creditPunishmentId and keyno are kept as strings, so ids with leading zeros, such as "007",
     * survive unchanged.
     */
    private String creditPunishmentId;
    /**
     * entityType and riskNum are primitives, so an absent value reads as 0.
     */
    private int entityType;
    private String keyno;
    /**
     * Stored by reference and null until set, so iterating it without a null check throws
     * NullPointerException.
     */
    private List<String> labelList;
    private String name;
    private String province;
    private int riskNum;

    public String getCreditPunishmentId() {
        return creditPunishmentId;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getKeyno() {
        return keyno;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public int getRiskNum() {
        return riskNum;
    }

    public void setCreditPunishmentId(String creditPunishmentId) {
        this.creditPunishmentId = creditPunishmentId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setKeyno(String keyno) {
        this.keyno = keyno;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRiskNum(int riskNum) {
        this.riskNum = riskNum;
    }

}
